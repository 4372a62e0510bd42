/*
 * Wraps the article and sub-section DAOs so that each lookup passes through DAOCalls, labelled
 * with the method name and its arguments. findArticlesByUrl goes through DAOCalls.cached; the
 * other methods use DAOCalls.call. Most methods throw BusinessException on failure.
 * updateGenerateFlag and getArticleURLs log the failure instead, and getArticleURLs then returns
 * null.
 */
package com.ralberex.content.services.impl;

import com.ralberex.content.dao.IArticleDAO;
import com.ralberex.content.dao.ISubSectionDAO;
import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.dto.SubSectionDTO;
import com.ralberex.content.model.exceptions.BusinessException;
import com.ralberex.content.services.IArticleService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Article lookups through IArticleDAO, and sub-sections through ISubSectionDAO.
 */
@Service
public class ArticleService implements IArticleService {

	private static Logger logger = LoggerFactory.getLogger(ArticleService.class);

	@Autowired
	private IArticleDAO articleDAO;

	@Autowired
	private ISubSectionDAO subSectionDAO;

	@Override
	public Article findArticlesByUrl(final String url, boolean isPreview) throws BusinessException {
		// Cached under a key built from the method name and URL, for example
		// findArticlesByUrl:/articles/bench-press-basics.htm, so each URL has its own entry. The
		// preview flag is passed to DAOCalls.cached along with the key.
		return DAOCalls.cached("findArticlesByUrl:" + url, isPreview, () -> articleDAO.findArticleByUrl(url));
	}

	@Override
	public Article findArticlesByUrl(String url) throws BusinessException {
		// Without a preview flag, false is passed.
		return findArticlesByUrl(url, false);
	}

	@Override
	public Article findArticleById(final int id) throws BusinessException {
		return DAOCalls.call("findArticleById " + id, () -> articleDAO.findArticle(id));
	}

	@Override
	public List<Article> findArticlesByIds(final List<Integer> ids) throws BusinessException {
		return DAOCalls.call("findArticlesByIds " + ids, () -> articleDAO.findArticlesByIds(ids));
	}

	@Override
	public Article getArticleByUrlFromDB(final String url) throws BusinessException {
		// Runs the same DAO query as findArticlesByUrl, but through DAOCalls.call rather than the
		// cached path.
		return DAOCalls.call("getArticleByUrlFromDB " + url, () -> articleDAO.findArticleByUrl(url));
	}

	@Override
	public void updateGenerateFlag(final int id, final boolean generateFlag) {
		try {
			// Reads the article, sets the flag and merges the change. For an unknown id nothing is
			// merged and the null article is returned.
			DAOCalls.call("updateGenerateFlag " + id, () -> {
				Article article = articleDAO.findArticle(id);
				if (article != null) {
					article.setGenerateFlag(generateFlag);
					articleDAO.merge(article);
				}
				return article;
			});
		} catch (BusinessException e) {
			// The failure is only logged, so the caller cannot tell whether the flag was stored.
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	public List<String> getArticleURLs() {
		try {
			return DAOCalls.call("getArticleURLs", () -> articleDAO.getArticleURLs());
		} catch (BusinessException e) {
			logger.error(e.getMessage(), e);
			// On failure the caller gets null instead of an exception.
			return null;
		}
	}

	@Override
	public SubSectionDTO getSubSection(final String url, final String subSectionURL) throws BusinessException {
		// The label records only url. Both arguments go to the DAO, and in the tests the second
		// one names an order such as DATE.
		return DAOCalls.call("getSubSection " + url, () -> subSectionDAO.getSubSection(url, subSectionURL));
	}

	@Override
	public SubSectionDTO getSubSectionHeader(final String url) throws BusinessException {
		return DAOCalls.call("getSubSectionHeader " + url, () -> subSectionDAO.getSubSectionHeader(url));
	}
}
