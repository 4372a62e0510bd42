package com.ralberex.content.model.author;

/**
 * Writer categories; the names other than none are those stored in writercategories.Category,
 * and sports matches the CatType column.
 */
public enum AuthorCategoryName {
	none, sports, bodybuilding, fitness
}
