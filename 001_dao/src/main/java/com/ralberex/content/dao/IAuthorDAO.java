package com.ralberex.content.dao;

import com.ralberex.content.model.author.Author;
import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.author.AuthorMainPage;
import com.ralberex.content.model.dto.AuthorDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 *         Interface used to fetch details about author/s.
 * 
 */
public interface IAuthorDAO extends IGenericDAO<Author>{

	/**
	 * Gets the author by ID.
	 * 
	 * @param id
	 *            Author ID
	 * @return Author entity or null.
	 * 
	 */
	public abstract Author findAuthor(final Integer id);

	/**
	 * Gets the author entries between the given range.
	 * 
	 * @param firstResult
	 *            the index from which the authors to be retrieved.
	 * @param maxResults
	 *            Number of author entities be returned.
	 */
	public abstract List<Author> findAuthorEntries(int firstResult,
			int maxResults);

	/**
	 * This method finds author by name.
	 * 
	 * @param name
	 *            the author name.
	 * @return the Author if one is found otherwise null..
	 */
	public abstract Author findAuthorByName(final String name);

	/**
	 * This method finds AuthorDTO by name.
	 * 
	 * @param name
	 *            the author name.
	 * @return the AuthorDTO if one is found otherwise null..
	 */
	public abstract AuthorDTO findAuthorDTOByName(final String name);
	
	/**
	 * This method finds author main page by author name.
	 * 
	 * @param authorName
	 *            the author name.
	 * @return the AuthorMainPage if matches authorName otherwise null.
	 */
	public abstract AuthorMainPage findAuthorMainPage(String authorName);

	/**
	 * Lists authors for a category and gender. In AuthorDAO, none and NONE drop that filter, and
	 * null is returned when the query fails.
	 */
	ArrayList<AuthorDTO> getAuthorsByCategory(
			AuthorCategoryName category, AuthorGender gender);
	
    /**
     * Returns the author whose page URL equals url, or null when none matches.
     */
    AuthorDTO findAuthorDTOByURL(final String url);

}
