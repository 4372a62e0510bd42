package com.ralberex.content.dao;

import com.ralberex.content.model.article.AbstractSection;
import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.dto.ArticleDTO;
import com.ralberex.content.model.dto.AuthorCategoryDTO;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.AuthorsStatsDTO;
import com.ralberex.content.model.util.SortProperties;

import java.util.List;

/**
 * Section-level queries that return article and author DTOs rather than entities.
 */
public interface ISectionDAO extends IGenericDAO<AbstractSection>{

	/*
	 * Gets Training section articles by author name and returns them as article DTOs
	 * 
	 * @param authorName
	 * 	Name of the Author
	 * 	
	 */
	List<ArticleDTO> getTrainingSectionArticlesByAuthorName(
			String authorName);

	/*
	 * Gets Nutrition section articles by author name and returns them as article DTOs
	 * 
	 * @param authorName
	 * 	Name of the Author
	 */
	List<ArticleDTO> getNutritionSectionArticlesByAuthorName(
			String authorName);

	/*
	 * Gets Mind section articles by author name and returns them as article DTOs
	 * 
	 * @param authorName
	 * 	Name of the Author
	 */
	List<ArticleDTO> getMindSectionArticlesByAuthorName(
			String authorName);

	/*
	 * Gets Supplements sections articles by writer name and returns them as article DTOs
	 * 
	 * @param authorName
	 *  Author name
	 *  
	 *  @return collection of related articles
	 */
	List<ArticleDTO> getSupplementsSectionArticlesByAuthorName(
			String authorName);
	
	/*
	 * Get Sports sections articles by writer name and return a list of article DTOs
	 * 
	 * @param authorName
	 * 	Author name
	 */
    List<ArticleDTO> getSportsSectionArticlesByAuthorName(String authorName);
	
		/*
	 * Get Contest prep. section articles by writer name and return a list of article DTOs
	 * 
	 * @param authorName
	 * 	Author name
	 */
	List<ArticleDTO> getContestSectionArticlesByAuthorName(
			String authorName);
	
	/**
	 * Articles of the author from every section.
	 */
	List<ArticleDTO> getAllSectionArticlesByAuthorName(
			String authorName);
	
    /**
     * Same lookup, ordered as sortProps asks.
     */
    List<ArticleDTO> getAllSectionArticlesByAuthorName(String authorName, final SortProperties sortProps);
    
    /**
     * Returns at most maxResults URLs from subSection whose URL differs from url.
     */
    List<String> getRandomSectionsNonMatchingURL(String subSection, String url,
			int maxResults);
    
    /**
     * Counts the records the previous query selects from, that is, those of the sub section other
     * than url.
     */
    Long getTotalRecordCountForNonMatchingURL(String subSection,String url);
    
    /**
     * Counts all records of the sub section.
     */
    Long getTotalRecordCountForSubSection(String subSection);

	/**
	 * Builds author statistics for the category from the articles of the given authors.
	 */
	AuthorsStatsDTO getAuthorsStatsFromArticles(
			AuthorCategoryDTO categoryDTO, List<AuthorDTO> authorsByCategoryList);

	String getAuthorCondition(AuthorCategoryDTO category,
			List<AuthorDTO> authors);
	
	/**
	 * This method and the next three return the same sub section list, each in a different order.
	 */
	List<ArticleDTO> getSubSectionArticlesOrderByName(String subSection);
	
	List<ArticleDTO> getSubSectionArticlesOrderByDate(String subSection);
	
	List<ArticleDTO> getSubSectionArticlesOrderByAuthor(String subSection);
	
	List<ArticleDTO> getSubSectionArticlesOrderByGender(String subSection);
	
	/**
	 * Returns at most limit articles of the sub section.
	 */
	List<Article> findLatestArticlesBySubSection(final String subSection, final int limit);
}
