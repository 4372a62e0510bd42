/*
 * Checks ISubSectionDAO's reading of sub-section metadata: the schema of names, the map of
 * sub-sections with their subcategories, a single header, and a full sub-section with related
 * entries and articles in a chosen order. Headers are looked up by exact name, while getSubSection
 * also accepts CHEST in capitals.
 */
package com.ralberex.content.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.dto.SubSectionDTO;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:daoContext.xml")
public class SubSectionDAOTest {

	@Autowired
	private ISubSectionDAO subSectionDAO;

	@Test
	public void readsTheSubSectionsWithTheirSubcategories() {
		// The schema includes legs, yet getSubSections has no entry for it, so the two sets
		// differ.
		assertEquals(new HashSet<String>(Arrays.asList("arms", "chest", "legs", "training")),
				new HashSet<String>(subSectionDAO.getSchema()));
		Hashtable<String, SubSectionDTO> subSections = subSectionDAO.getSubSections();
		assertEquals(new HashSet<String>(Arrays.asList("arms", "chest", "training")), subSections.keySet());
		Hashtable<String, String[]> subCategories = subSections.get("training").getSubCategories();
		// Each subcategory maps a sub-section name to a two-element array holding its heading and
		// its article count as text.
		assertArrayEquals(new String[] { "Chest Workouts", "4" }, subCategories.get("chest"));
		assertArrayEquals(new String[] { "Arm Training", "2" }, subCategories.get("arms"));
		// A sub-section without subcategories has an empty table, not null.
		assertTrue(subSections.get("chest").getSubCategories().isEmpty());
	}

	@Test
	public void readsAHeaderByItsExactName() {
		SubSectionDTO header = subSectionDAO.getSubSectionHeader("chest");
		assertEquals("Chest Workouts", header.getHeading());
		assertEquals(Long.valueOf(4), header.getArticleCount());
		assertEquals(Character.valueOf('S'), header.getType());
		// Header lookup is case-sensitive, so CHEST finds nothing.
		assertNull(subSectionDAO.getSubSectionHeader("CHEST"));
	}

	@Test
	public void readsASubSectionWithItsRelatedEntriesAndArticles() {
		// CHEST resolves to the table chest, and DATE puts Push Up Guide first, matching the date
		// listing in SectionDAOTest.
		SubSectionDTO chest = subSectionDAO.getSubSection("CHEST", "DATE");
		assertEquals("chest", chest.getTable());
		// Related entries are key/value pairs. Here the first has the value All Training and the
		// second has the key arms.
		assertEquals("All Training", chest.getRelated().get(0).getValue());
		assertEquals("arms", chest.getRelated().get(1).getKey());
		assertEquals(2, chest.getRelated().size());
		assertEquals("Push Up Guide", chest.getArticleList().get(0).getName());
		// A header carries no article list; only getSubSection fills one.
		assertNull(subSectionDAO.getSubSectionHeader("chest").getArticleList());

		// An unrecognised order name still returns the articles, and arms has no related entries.
		SubSectionDTO arms = subSectionDAO.getSubSection("arms", "UNKNOWN");
		assertTrue(arms.getRelated().isEmpty());
		assertEquals("Curl Variations", arms.getArticleList().get(0).getName());
		// GENDER order puts Triceps Dips before Curl Variations.
		assertEquals("Triceps Dips", subSectionDAO.getSubSection("arms", "GENDER").getArticleList().get(0).getName());
		assertNull(subSectionDAO.getSubSection("nosuchtable", "NAME"));
	}
}
