/*
 * Integration tests that check IArticleDAO's lookups against the fixed sample articles in the
 * Spring context built from daoContext.xml. Every test here only reads, so the tests can run in
 * any order. The expected names, URLs and counts all depend on that sample data.
 */
package com.ralberex.content.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralberex.content.model.article.Article;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:daoContext.xml")
public class ArticleDAOTest {

	@Autowired
	private IArticleDAO articleDAO;

	@Test
	public void findsArticlesByIdUrlAndIds() {
		Article bench = articleDAO.findArticleByUrl("/articles/bench-press-basics.htm");
		assertEquals("Bench Press Basics", bench.getName());
		assertEquals("John Strong", articleDAO.findArticle(bench.getId()).getWriter());
		// Three ids are asked for but only two match rows, because 999 has no article. The list
		// therefore has two entries: an unmatched id is left out rather than returned as a null
		// element.
		assertEquals(2, articleDAO.findArticlesByIds(Arrays.asList(bench.getId(), bench.getId() + 1, 999)).size());
		// A missing id or URL gives null, not an exception.
		assertNull(articleDAO.findArticle(999));
		assertNull(articleDAO.findArticleByUrl("/articles/none.htm"));
	}

	@Test
	public void listsArticleUrlsSortedByUrl() {
		assertEquals(Arrays.asList("/articles/bench-press-basics.htm", "/articles/curl-variations.htm",
				"/articles/incline-press.htm", "/articles/push-up-guide.htm", "/articles/triceps-dips.htm"),
				articleDAO.getArticleURLs());
	}

	@Test
	public void findsAndCountsTheArticlesOfAnAuthor() {
		assertEquals(2, articleDAO.findArticlesByAuthor("John Strong", 0, 10).size());
		// The second and third arguments narrow the result. With 1 and 1, only one of John
		// Strong's two articles comes back, while 0 and 10 return both.
		assertEquals(1, articleDAO.findArticlesByAuthor("John Strong", 1, 1).size());
		assertEquals(2, articleDAO.countArticlesByAuthor("John Strong").intValue());
		// A writer with no articles counts as zero, not null.
		assertEquals(0, articleDAO.countArticlesByAuthor("Nobody").intValue());
	}

	@Test
	public void pagesTheLatestArticlesOfASubSectionNewestFirst() {
		// With 1 and 1 a single chest article comes back, and that entity has its URL and logo
		// HTML filled in.
		List<Article> window = articleDAO.findLatestArticlesBySubSection("chest", 1, 1);
		assertEquals(1, window.size());
		assertEquals("Push Up Guide", window.get(0).getName());
		assertEquals("/articles/push-up-guide.htm", window.get(0).getURL());
		assertEquals("<img src=\"/img/pushup.png\">", window.get(0).getLogoHTML());
		// The names are compared as sets, so the order in which findSubSectionNames returns them
		// does not matter.
		assertEquals(new HashSet<String>(Arrays.asList("chest", "arms")),
				new HashSet<String>(articleDAO.findSubSectionNames()));
	}
}
