/*
 * Builds preview objects in memory from a map of property names to string values. Each public
 * method starts from a bean: a new Article, an author DTO read through IAuthorDAO, or a new
 * ProfileDTO with a parsed id. It then copies the map's entries onto that bean by property name.
 * Bad ids, DAO failures and values that can't be set all surface as BusinessException, while keys
 * that name no property are skipped.
 */
package com.ralberex.content.services.impl;

import com.ralberex.content.dao.IAuthorDAO;
import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.author.Author;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.exceptions.BusinessException;
import com.ralberex.content.services.IPreviewGenerationService;

import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.BeansException;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds the objects a preview shows from the entries of its map; nothing is stored.
 */
@Service
public class PreviewGenerationService implements IPreviewGenerationService {

	@Autowired
	private IAuthorDAO authorDAO;

	@Override
	public Article createPreviewArticle(Map<String, String> previewInfo) throws BusinessException {
		return setPreviewInfo(new Article(), previewInfo);
	}

	@Override
	public AuthorDTO createPreviewAuthor(final String authorID, Map<String, String> previewInfo)
			throws BusinessException {
		final Integer id = parseId(authorID);
		// The author is first found by id and then read again by its name as a DTO; a missing id
		// gives null here, which is turned into an exception just below.
		AuthorDTO author = DAOCalls.call("createPreviewAuthor " + authorID, () -> {
			Author stored = authorDAO.findAuthor(id);
			return stored == null ? null : authorDAO.findAuthorDTOByName(stored.getName());
		});
		if (author == null) {
			throw new BusinessException("No author with id " + authorID);
		}
		return setPreviewInfo(author, previewInfo);
	}

	@Override
	public ProfileDTO createPreviewProfile(String profileID, Map<String, String> previewInfo)
			throws BusinessException {
		ProfileDTO profile = new ProfileDTO();
		profile.setId(parseId(profileID));
		return setPreviewInfo(profile, previewInfo);
	}

	/**
	 * Integer.valueOf throws NumberFormatException for null, blank or non-digit text, so "abc" or
	 * "x1" becomes a BusinessException that names the id.
	 */
	private static Integer parseId(String id) throws BusinessException {
		try {
			return Integer.valueOf(id);
		} catch (NumberFormatException e) {
			throw new BusinessException("Not a numeric id: " + id, e);
		}
	}

	private static <T> T setPreviewInfo(T bean, Map<String, String> previewInfo) throws BusinessException {
		try {
			// The true flag makes the wrapper skip keys that match no property, so
			// "unknownProperty" is ignored, but a value that can't be converted, such as "abc" for
			// a numeric id, still throws.
			new BeanWrapperImpl(bean).setPropertyValues(new MutablePropertyValues(previewInfo), true);
		} catch (BeansException e) {
			throw new BusinessException("Preview values can't be set: " + e.getMessage(), e);
		}
		return bean;
	}
}
