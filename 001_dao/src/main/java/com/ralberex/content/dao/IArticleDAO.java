package com.ralberex.content.dao;

import com.ralberex.content.model.article.Article;

import java.util.List;

/**
 * 
 * Getting information about artcle/s by id/ name.
 * 
 * 
 */
public interface IArticleDAO extends IGenericDAO<Article>{
	/**
	 * Gets the article by ID.
	 * 
	 * @param id
	 *            Article ID
	 * @return Article entity or null.
	 */
	public abstract Article findArticle(final Integer id);

	/**
	 * 
	 * 	Gets the article by url.
	 * @param url
	 * 			aricle URL
	 * @return Article entity or null
	 */
	public Article findArticleByUrl(final String url);

	/**
	 * @param authorName
	 *            given author name to return the articles of this writer.
	 */
	public abstract List<Article> findArticlesByAuthor(final String authorName,
			final int firstResult, final int maxResults);

	/*
	 * To return count of Articles by author name.
	 */
	public abstract Number countArticlesByAuthor(final String authorName);

	/**
	 * Returns at most maxResults articles of the sub section, starting at firstResult; ArticleDAO
	 * returns them newest first.
	 */
	List<Article> findLatestArticlesBySubSection(String subSection, int firstResult, final int maxResults);
	
	List<String> findSubSectionNames();
	
	/**
	 * ArticleDAO returns these sorted by URL.
	 */
	List<String> getArticleURLs();
    
    /**
     * Returns only articles whose id is in ids.
     */
    List<Article> findArticlesByIds(List<Integer> ids);

}
