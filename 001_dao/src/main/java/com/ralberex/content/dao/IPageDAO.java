package com.ralberex.content.dao;

import com.ralberex.content.model.product.Page;

/**
 * Page lookups; PageDAO serves them from the products persistence unit.
 */
public interface IPageDAO extends IGenericDAO<Page>{

	/*
	 * Find Page by url.
	 * 
	 * @param url URL of the page to find.
	 */
    Page findPageByURL(String url);
	
}
