package com.ralberex.content.services;

import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.dto.SubSectionDTO;
import com.ralberex.content.model.exceptions.BusinessException;

import java.util.List;

/**
 * This interface is an operations with article entity
 */
public interface IArticleService {
	
	/**
	 * Overload of the URL lookup that adds a preview flag. The one-argument form below takes no
	 * flag.
	 */
	public Article findArticlesByUrl(String url,boolean isPreview) throws BusinessException;

	/**
	 * Finds an article by its URL.
	 * 
	 * @param url article URL
	 * @throws BusinessException
	 */
	public Article findArticlesByUrl(String url) throws BusinessException;

	public Article findArticleById(int id) throws BusinessException;

	/**
	 * Takes a list of ids and returns a list of articles. The signature does not say whether the
	 * result keeps the input order or size.
	 */
	public List<Article> findArticlesByIds(List<Integer> ids) throws BusinessException;
	
	/**
	 * A separate URL lookup whose name says it reads from the database.
	 */
	public Article getArticleByUrlFromDB(String url) throws BusinessException;
	
	/**
	 * Returns nothing and, unlike the lookups here, declares no checked exception.
	 */
	public void updateGenerateFlag(int id,boolean generateFlag);

	/**
	* Retrieve all the article URLs
	* @return list of URLs as strings
	*/
	List<String> getArticleURLs();
	
	/**
	 * this method returns Sub-Section DTO
	 * 
	 * @param url - article URL
	 * @param subSectionURL - actual URL to fetch
	 * @throws BusinessException
	 */
	SubSectionDTO getSubSection(String url,String subSectionURL) throws BusinessException;
	
	/**
	 * this method returns sub-section header
	 * 
	 * @param url - article URL
	 * @throws BusinessException
	 */
	SubSectionDTO getSubSectionHeader(String url) throws BusinessException;
}
