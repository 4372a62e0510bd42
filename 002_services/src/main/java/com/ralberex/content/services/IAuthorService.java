package com.ralberex.content.services;

import com.ralberex.content.model.author.Author;
import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.dto.AboutAuthorDTO;
import com.ralberex.content.model.dto.AuthorCategoryDTO;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.AuthorsStatsDTO;
import com.ralberex.content.model.exceptions.BusinessException;
import com.ralberex.content.model.util.SortProperties;

import java.util.List;

/**
 * Three lookups come in pairs: getAuthorByUrl, getSimpleAuthorByName and getAuthorByName each have
 * an overload with a trailing isPreview flag.
 */
public interface IAuthorService {
	
	AuthorDTO getAuthorByUrl(String url) throws BusinessException;

	/**
	 * Finds an author by name.
	 * 
	 * @param name
	 * @param sortBy
	 * @throws BusinessException
	 */
	AuthorDTO getAuthorByName(String name, SortProperties sortBy) throws BusinessException;

	/**
	* Collects information about author for the About Author section
	* @param author author info
	* @return aboutAuthorDTO author short information
	*/
	AboutAuthorDTO collectAboutAuthorInfo(Author author) throws BusinessException;

	/**
	 * Fetches list of authors from Author Category 
	 * 
	 * @param category
	 * @param gender
	 * @throws BusinessException
	 */
	List<AuthorDTO> getAuthorsByCategory(AuthorCategoryName category, AuthorGender gender) throws BusinessException;

	/**
	 * Gender-only counterpart of getAuthorsByCategory.
	 */
	List<AuthorDTO> getAuthorsByGender(AuthorGender gender) throws BusinessException;

	/**
	 * Takes both a category and an author list from the caller.
	 */
	AuthorsStatsDTO getAuthorsStats(AuthorCategoryDTO  category,List<AuthorDTO> authors) throws BusinessException;

	/**
	 * Returns the Author model rather than an AuthorDTO.
	 */
	Author getSimpleAuthorByName(String authorName) throws BusinessException;
	
	/**
	 * Preview overload of getAuthorByUrl.
	 */
	AuthorDTO getAuthorByUrl(String url,boolean isPreview) throws BusinessException;
	
	Author getSimpleAuthorByName(String authorName,boolean isPreview) throws BusinessException;
	
	AuthorDTO getAuthorByName(String name, SortProperties sortBy,boolean isPreview) throws BusinessException;
}
