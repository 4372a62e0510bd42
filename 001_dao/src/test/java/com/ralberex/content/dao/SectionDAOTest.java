/*
 * Checks ISectionDAO, which reads articles per site section and sub-section for writers and for
 * listings. The tests cover a writer's per-section lists and merged list, random links and counts
 * within a sub-section, writer statistics together with the SQL condition that filters them, the
 * four fixed orders of a sub-section listing, and the latest articles. Several assertions pin down
 * that a sub-section name matching no table gives null, not an empty list.
 */
package com.ralberex.content.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.dto.ArticleDTO;
import com.ralberex.content.model.dto.AuthorCategoryDTO;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.AuthorsStatsDTO;
import com.ralberex.content.model.util.SortBy;
import com.ralberex.content.model.util.SortOrder;
import com.ralberex.content.model.util.SortProperties;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:daoContext.xml")
public class SectionDAOTest {

	/**
	 * The chest article that the random-link checks must leave out.
	 */
	private static final String INCLINE = "/articles/incline-press.htm";

	@Autowired
	private ISectionDAO sectionDAO;

	@Test
	public void listsEachSectionOfAWriterWithItsCategory() {
		// Each ArticleDTO carries its section's display name and index link alongside its own
		// link. John's training list puts Push Up Guide before Bench Press Basics.
		List<ArticleDTO> training = sectionDAO.getTrainingSectionArticlesByAuthorName("John Strong");
		assertEquals(Arrays.asList("Push Up Guide", "Bench Press Basics"), names(training));
		assertEquals("/training/index.htm", training.get(0).getCategoryLink());
		assertEquals("/articles/push-up-guide.htm", training.get(0).getLink());
		assertEquals("Training", training.get(0).getCategoryName());
		ArticleDTO mealPrep = sectionDAO.getNutritionSectionArticlesByAuthorName("Anna Fit").get(0);
		assertEquals("Nutrition", mealPrep.getCategoryName());
		// An article with no stored date comes back with a Date at time 0 rather than null.
		assertEquals(0L, mealPrep.getDate().getTime());
		assertEquals("Mind", sectionDAO.getMindSectionArticlesByAuthorName("Anna Fit").get(0).getCategoryName());
		assertEquals("Supplements",
				sectionDAO.getSupplementsSectionArticlesByAuthorName("John Strong").get(0).getCategoryName());
		assertEquals("/sports/index.htm",
				sectionDAO.getSportsSectionArticlesByAuthorName("Mike Runner").get(0).getCategoryLink());
		assertEquals("Contests", sectionDAO.getContestSectionArticlesByAuthorName("John Strong").get(0).getCategoryName());
	}

	@Test
	public void sortsAllSectionArticlesOfAWriter() {
		// Without sort properties, the sections are merged into one list of five articles in the
		// DAO's default order.
		assertEquals(Arrays.asList("Peak Week", "Protein Timing", "Bench Press Basics", "Push Up Guide", "Creatine Facts"),
				names(sectionDAO.getAllSectionArticlesByAuthorName("John Strong")));
		// Sorting by NAME DESCENDING returns the same five articles, running from Push Up Guide
		// down to Bench Press Basics.
		assertEquals(Arrays.asList("Push Up Guide", "Protein Timing", "Peak Week", "Creatine Facts", "Bench Press Basics"),
				names(sectionDAO.getAllSectionArticlesByAuthorName("John Strong",
						new SortProperties(SortBy.NAME, SortOrder.DESCENDING))));
	}

	@Test
	public void picksOtherLinksOfASubSection() {
		for (int i = 0; i < 10; i++) {
			// Chest holds four articles and three besides INCLINE, so two links can always be
			// drawn. The draw is repeated ten times because it is random.
			List<String> links = sectionDAO.getRandomSectionsNonMatchingURL("chest", INCLINE, 2);
			assertEquals(2, links.size());
			assertFalse(links.contains(INCLINE));
		}
		// For arms with three links requested, the method returns null instead of a list.
		assertNull(sectionDAO.getRandomSectionsNonMatchingURL("arms", INCLINE, 3));
		// The two counts differ by one, since INCLINE itself belongs to chest: four in all, three
		// once it is excluded.
		assertEquals(Long.valueOf(3), sectionDAO.getTotalRecordCountForNonMatchingURL("chest", INCLINE));
		assertEquals(Long.valueOf(4), sectionDAO.getTotalRecordCountForSubSection("chest"));
		// A name that matches no sub-section gives null instead of a count of zero.
		assertNull(sectionDAO.getTotalRecordCountForSubSection("nosuchtable"));
	}

	@Test
	public void countsTheArticlesOfWriters() {
		// A null author list with category none and gender NONE gives statistics for three
		// writers, not including Lisa Lift. The keys come in name order.
		AuthorsStatsDTO all = sectionDAO.getAuthorsStatsFromArticles(
				new AuthorCategoryDTO(AuthorCategoryName.none, AuthorGender.NONE), null);
		assertEquals(Arrays.asList("Anna Fit", "John Strong", "Mike Runner"), new ArrayList<String>(all.getStats().keySet()));
		// Each entry holds a writer's article count and the date of the newest article.
		assertEquals(5, all.getStats().get("John Strong").getCount().intValue());
		assertEquals(Date.valueOf("2026-03-05"), all.getStats().get("Anna Fit").getLatest());

		AuthorDTO john = new AuthorDTO(1);
		john.setName("John Strong");
		AuthorCategoryDTO men = new AuthorCategoryDTO(AuthorCategoryName.bodybuilding, AuthorGender.MEN);
		// The condition is SQL text added to the statistics query. It compares the stored author,
		// with ':' replaced by '_', against the quoted names of the given authors, for example
		// 'John Strong'.
		assertEquals(" AND REPLACE(articlesFull.Author, ':', '_')  IN ('John Strong')",
				sectionDAO.getAuthorCondition(men, Collections.singletonList(john)));
		// With an author list given, the statistics cover only those writers, and the same list is
		// handed back through getAuthorList.
		AuthorsStatsDTO bodybuilding = sectionDAO.getAuthorsStatsFromArticles(men, Collections.singletonList(john));
		assertEquals(Collections.singleton("John Strong"), bodybuilding.getStats().keySet());
		assertEquals(Collections.singletonList(john), bodybuilding.getAuthorList());
		// An empty author list gives empty statistics, whereas a null list covers every writer.
		assertTrue(sectionDAO.getAuthorsStatsFromArticles(men, Collections.<AuthorDTO> emptyList()).getStats().isEmpty());
	}

	@Test
	public void listsASubSectionInFourOrders() {
		assertEquals(Arrays.asList("Bench Press Basics", "Cable Flyes", "Incline Press", "Push Up Guide"),
				names(sectionDAO.getSubSectionArticlesOrderByName("chest")));
		List<ArticleDTO> byDate = sectionDAO.getSubSectionArticlesOrderByDate("chest");
		// In date order, Push Up Guide comes first and carries the editor's-choice flag. Cable
		// Flyes has no date, comes last, and its date reads as time 0.
		assertEquals(Arrays.asList("Push Up Guide", "Incline Press", "Bench Press Basics", "Cable Flyes"), names(byDate));
		assertTrue(byDate.get(0).isEditorsChoice());
		assertFalse(byDate.get(1).isEditorsChoice());
		assertEquals(0L, byDate.get(3).getDate().getTime());
		assertEquals("Incline Press", sectionDAO.getSubSectionArticlesOrderByGender("chest").get(0).getName());
		List<ArticleDTO> byAuthor = sectionDAO.getSubSectionArticlesOrderByAuthor("chest");
		// Ordering by author runs alphabetically from Anna Fit to Mike Runner.
		assertEquals("Anna Fit", byAuthor.get(0).getAuthor());
		assertEquals("Mike Runner", byAuthor.get(3).getAuthor());
		// An unknown sub-section gives null from each of these order methods.
		assertNull(sectionDAO.getSubSectionArticlesOrderByName("nosuchtable"));
	}

	@Test
	public void findsTheLatestArticlesOfASubSection() {
		// This returns Article entities rather than DTOs, with logo and sub-section filled in. Its
		// ordering differs from the date listing: Incline Press comes first here.
		List<Article> latest = sectionDAO.findLatestArticlesBySubSection("chest", 3);
		assertEquals(3, latest.size());
		assertEquals("Incline Press", latest.get(0).getName());
		assertEquals("/img/incline.png", latest.get(0).getLogo());
		assertEquals("chest", latest.get(0).getSubSection());
		assertEquals("Bench Press Basics", latest.get(2).getName());
		// A null sub-section and an unknown one both yield null.
		assertNull(sectionDAO.findLatestArticlesBySubSection(null, 3));
		assertNull(sectionDAO.findLatestArticlesBySubSection("nosuchtable", 3));
	}

	/**
	 * Keeps list order, so the assertions also check the sorting.
	 */
	private static List<String> names(List<ArticleDTO> articles) {
		List<String> names = new ArrayList<String>();
		for (ArticleDTO article : articles) {
			names.add(article.getName());
		}
		return names;
	}
}
