/*
 * Declares how preview versions of an article, an author and a profile are built, each from a map
 * of string preview values, and each may fail with BusinessException.
 */
package com.ralberex.content.services;

import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.exceptions.BusinessException;

import java.util.Map;

/**
 * Service for creating Preview version of article,profile,author
 *
 */
public interface IPreviewGenerationService {

	Article createPreviewArticle(Map<String, String> previewInfo) throws BusinessException;
	
	/**
	 * Unlike the article preview, author and profile previews also take an identifier string
	 * alongside the preview map.
	 */
	AuthorDTO createPreviewAuthor(String authorID,Map<String, String> previewInfo) throws BusinessException;
	
	ProfileDTO createPreviewProfile(String profileID,Map<String, String> previewInfo) throws BusinessException;

}
