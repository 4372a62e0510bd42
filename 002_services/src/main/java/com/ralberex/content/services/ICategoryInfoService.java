package com.ralberex.content.services;

import com.ralberex.content.model.dto.AuthorCategoryDTO;

/**
 * This service is an operation with fetching category info from configuration
 *
 */
public interface ICategoryInfoService {

	/**
	 * Checks whether the URL belongs to a writer category
	 * 
	 * @param url
	 */
	public boolean isWriterCategoryURL(String url);
	

	/**
	 * This method validates that received category is exclusive for comments.<br>
	 * @param categoryUrl category URL without 'sub_categories' <br>
	 * parameters like ex.: ?cm_cat=networkBB<br>
	 * @return true/false
	 */
	public boolean isCommentsExclusiveCategoryPage(String categoryUrl);
	
	/**
	 * Unlike the boolean checks here, returns the category details as a DTO.
	 */
	public AuthorCategoryDTO getWriterCategoryInfo(String url);
	
	/**
	 * Checks whether the category URL is in the excluded list
	 * 
	 * @param categoryUrl
	 */
	public boolean isExcludedCategoryPage(String categoryUrl);
	
}
