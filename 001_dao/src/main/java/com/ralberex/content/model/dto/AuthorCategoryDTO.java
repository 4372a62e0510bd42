/*
 * Pairs a writer category with a gender filter in one immutable value. The enums give no-filter
 * values of their own, none for the category and NONE for the gender.
 */
package com.ralberex.content.model.dto;

import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;

/**
 * A writer category and gender, as a writer category page lists them.
 */
public class AuthorCategoryDTO {

	private final AuthorCategoryName categoryName;

	private final AuthorGender authorGender;

	public AuthorCategoryDTO(AuthorCategoryName categoryName, AuthorGender authorGender) {
		this.categoryName = categoryName;
		this.authorGender = authorGender;
	}

	public AuthorCategoryName getCategoryName() {
		return categoryName;
	}

	public AuthorGender getAuthorGender() {
		return authorGender;
	}
}
