/*
 * Integration tests of IArticleService against the data set loaded by servicesContext.xml. They
 * cover lookups by URL and id, the article cache that previews bypass, the generate flag, and
 * sub-section reads. The assertions depend on that data, such as five article URLs and no article
 * with id 999.
 */
package com.ralberex.content.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.dto.SubSectionDTO;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:servicesContext.xml")
public class ArticleServiceTest {

	private static final String CURL = "/articles/curl-variations.htm";

	@Autowired
	private IArticleService articleService;

	@Test
	public void findsArticles() throws Exception {
		Article curl = articleService.getArticleByUrlFromDB(CURL);
		assertEquals("Curl Variations", curl.getName());
		assertEquals(CURL, articleService.findArticleById(curl.getId()).getURL());
		// Id 999 has no article, so of the two ids only the curl article comes back.
		assertEquals(1, articleService.findArticlesByIds(Arrays.asList(curl.getId(), 999)).size());
		assertEquals(5, articleService.getArticleURLs().size());
		assertNull(articleService.findArticlesByUrl("/articles/none.htm"));
		assertNull(articleService.findArticleById(999));
	}

	@Test
	public void cachesUrlLookupsButNotPreviewsAndStoresTheGenerateFlag() throws Exception {
		Article cached = articleService.findArticlesByUrl(CURL);
		// assertSame holds only if both reads return the cached object; the one-argument form
		// behaves as a non-preview read.
		assertSame(cached, articleService.findArticlesByUrl(CURL, false));
		assertFalse(cached.isGenerateFlag());
		articleService.updateGenerateFlag(cached.getId(), true);
		// Updating a missing id is expected not to throw.
		articleService.updateGenerateFlag(999, true);
		try {
			Article preview = articleService.findArticlesByUrl(CURL, true);
			assertNotSame(cached, preview);
			assertTrue(preview.isGenerateFlag());
			// The cached copy still carries the old flag after the database change, which shows
			// that non-preview reads come from the cache.
			assertFalse(articleService.findArticlesByUrl(CURL).isGenerateFlag());
		} finally {
			// The flag is reset in finally so later tests see it false even when an assertion
			// fails.
			articleService.updateGenerateFlag(cached.getId(), false);
		}
		assertFalse(articleService.getArticleByUrlFromDB(CURL).isGenerateFlag());
	}

	@Test
	public void readsSubSections() throws Exception {
		assertEquals("Arm Training", articleService.getSubSectionHeader("arms").getHeading());
		SubSectionDTO chest = articleService.getSubSection("chest", "NAME");
		assertEquals("Bench Press Basics", chest.getArticleList().get(0).getName());
		assertEquals("Cable Flyes", chest.getArticleList().get(1).getName());
		// An unknown table name gives null instead of an exception.
		assertNull(articleService.getSubSection("nosuchtable", "NAME"));
	}
}
