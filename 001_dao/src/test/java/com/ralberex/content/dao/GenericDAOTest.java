/*
 * Exercises the persist, merge, remove and flush operations that the article, page and section
 * DAOs share. The first test runs with no test transaction. For each DAO it creates a new entity,
 * persists it, changes it, merges it, reads it back through a finder, and finally removes it, so
 * the sample data ends as it began. The second test is @Transactional, so Spring's test support
 * rolls it back at the end. The sample rows it deletes are therefore back for the other tests.
 */
package com.ralberex.content.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.article.TrainingSection;
import com.ralberex.content.model.product.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:daoContext.xml")
public class GenericDAOTest {

	@Autowired
	private IArticleDAO articleDAO;

	@Autowired
	private IPageDAO pageDAO;

	@Autowired
	private ISectionDAO sectionDAO;

	@Test
	public void persistsMergesAndRemovesADetachedEntityInEachUnit() {
		Article article = new Article();
		article.setURL("/articles/saved.htm");
		articleDAO.persist(article);
		// persist must set the generated id on the passed object, because the later findArticle
		// call depends on it.
		assertNotNull(article.getId());
		article.setName("Saved");
		// The name is set after persist and then sent with merge. The following lookup by URL
		// confirms the change was stored.
		articleDAO.merge(article);
		assertEquals("Saved", articleDAO.findArticleByUrl("/articles/saved.htm").getName());
		articleDAO.remove(article);
		// After remove, looking up the same id gives null.
		assertNull(articleDAO.findArticle(article.getId()));

		Page page = new Page();
		page.setUrl("/products/saved.htm");
		pageDAO.persist(page);
		page.setTextColor("#ffffff");
		pageDAO.merge(page);
		assertEquals("#ffffff", pageDAO.findPageByURL("/products/saved.htm").getTextColor());
		pageDAO.remove(page);
		assertNull(pageDAO.findPageByURL("/products/saved.htm"));

		TrainingSection section = new TrainingSection();
		// The section is later found through its author name, so the author is set before
		// persisting.
		section.setAuthor("Saver");
		sectionDAO.persist(section);
		section.setName("Saved");
		sectionDAO.merge(section);
		assertEquals("Saved", sectionDAO.getTrainingSectionArticlesByAuthorName("Saver").get(0).getName());
		sectionDAO.remove(section);
		// Once the section is removed, the author's training list is empty rather than null.
		assertTrue(sectionDAO.getTrainingSectionArticlesByAuthorName("Saver").isEmpty());
	}

	@Test
	@Transactional
	public void removesAManagedEntityAndFlushes() {
		Article article = articleDAO.findArticleByUrl("/articles/triceps-dips.htm");
		articleDAO.remove(article);
		// flush sends the pending delete to the database inside the still-open transaction, before
		// the finder queries for the row again.
		articleDAO.flush();
		assertNull(articleDAO.findArticleByUrl("/articles/triceps-dips.htm"));
		Page page = pageDAO.findPageByURL("/products/gloves.htm");
		pageDAO.remove(page);
		pageDAO.flush();
		assertNull(pageDAO.findPageByURL("/products/gloves.htm"));
	}
}
