/*
 * Serves writer data by combining IAuthorDAO lookups with article lists from ISectionDAO and
 * counts from IArticleDAO, each DAO call run through DAOCalls. The lookups by URL or name fetch
 * the writer and, only if one is found, attach all of that writer's section articles. Both steps
 * happen inside one cached call, so a cached DTO already holds its articles. Overloads without
 * isPreview pass false. getAuthorsByCategory is the only method that turns a null DAO result into
 * a BusinessException.
 */
package com.ralberex.content.services.impl;

import com.ralberex.content.dao.IArticleDAO;
import com.ralberex.content.dao.IAuthorDAO;
import com.ralberex.content.dao.ISectionDAO;
import com.ralberex.content.model.author.Author;
import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.author.AuthorMainPage;
import com.ralberex.content.model.dto.AboutAuthorDTO;
import com.ralberex.content.model.dto.AuthorCategoryDTO;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.AuthorsStatsDTO;
import com.ralberex.content.model.exceptions.BusinessException;
import com.ralberex.content.model.util.SortProperties;
import com.ralberex.content.services.IAuthorService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Writer lookups through IAuthorDAO, with their section articles from ISectionDAO.
 */
@Service
public class AuthorService implements IAuthorService {

	@Autowired
	private IAuthorDAO authorDAO;

	@Autowired
	private ISectionDAO sectionDAO;

	@Autowired
	private IArticleDAO articleDAO;

	@Override
	public AuthorDTO getAuthorByUrl(String url) throws BusinessException {
		return getAuthorByUrl(url, false);
	}

	@Override
	public AuthorDTO getAuthorByUrl(final String url, boolean isPreview) throws BusinessException {
		return DAOCalls.cached("getAuthorByUrl:" + url, isPreview, () -> {
			AuthorDTO author = authorDAO.findAuthorDTOByURL(url);
			if (author != null) {
				// Articles are looked up by the name held in the DTO, in the DAO's default order.
				author.setArticles(sectionDAO.getAllSectionArticlesByAuthorName(author.getName()));
			}
			return author;
		});
	}

	@Override
	public AuthorDTO getAuthorByName(String name, SortProperties sortBy) throws BusinessException {
		return getAuthorByName(name, sortBy, false);
	}

	@Override
	public AuthorDTO getAuthorByName(final String name, final SortProperties sortBy, boolean isPreview)
			throws BusinessException {
		// The key contains sortBy as text, so two sort orders share a cache entry only if their
		// string forms are equal.
		return DAOCalls.cached("getAuthorByName:" + name + ":" + sortBy, isPreview, () -> {
			AuthorDTO author = authorDAO.findAuthorDTOByName(name);
			if (author != null) {
				// Articles are read using the name that was asked for, in the given sort order.
				author.setArticles(sectionDAO.getAllSectionArticlesByAuthorName(name, sortBy));
			}
			return author;
		});
	}

	@Override
	public Author getSimpleAuthorByName(String authorName) throws BusinessException {
		return getSimpleAuthorByName(authorName, false);
	}

	@Override
	public Author getSimpleAuthorByName(final String authorName, boolean isPreview) throws BusinessException {
		return DAOCalls.cached("getSimpleAuthorByName:" + authorName, isPreview,
				() -> authorDAO.findAuthorByName(authorName));
	}

	@Override
	public AboutAuthorDTO collectAboutAuthorInfo(final Author author) throws BusinessException {
		// author must not be null, since its name is read to build the label. Only the count goes
		// through DAOCalls.
		Number articlesCount = DAOCalls.call("collectAboutAuthorInfo " + author.getName(),
				() -> articleDAO.countArticlesByAuthor(author.getName()));
		// A writer without a main page, such as Lisa Lift in the sample data, gets a null logo and
		// null intro text instead of a failure.
		AuthorMainPage mainPage = author.getMainPage();
		return new AboutAuthorDTO(author.getName(), author.getAuthorPageUrl(),
				mainPage == null ? null : mainPage.getLogo(), mainPage == null ? null : mainPage.getIntroText(),
				articlesCount.longValue());
	}

	@Override
	public List<AuthorDTO> getAuthorsByCategory(final AuthorCategoryName category, final AuthorGender gender)
			throws BusinessException {
		List<AuthorDTO> authors = DAOCalls.call("getAuthorsByCategory " + category + " " + gender,
				() -> authorDAO.getAuthorsByCategory(category, gender));
		// Here a null list from the DAO is treated as a read failure, so this method never returns
		// null.
		if (authors == null) {
			throw new BusinessException("The authors of " + category + " " + gender + " could not be read");
		}
		return authors;
	}

	@Override
	public List<AuthorDTO> getAuthorsByGender(AuthorGender gender) throws BusinessException {
		// Category none applies no category filter, which the DAO tests confirm by listing all
		// four writers.
		return getAuthorsByCategory(AuthorCategoryName.none, gender);
	}

	@Override
	public AuthorsStatsDTO getAuthorsStats(final AuthorCategoryDTO category, final List<AuthorDTO> authors)
			throws BusinessException {
		// category must not be null, because its name is read for the label. A null authors list
		// is passed on unchanged: in the DAO tests it yields every writer, while an empty list
		// yields empty statistics.
		return DAOCalls.call("getAuthorsStats " + category.getCategoryName(),
				() -> sectionDAO.getAuthorsStatsFromArticles(category, authors));
	}
}
