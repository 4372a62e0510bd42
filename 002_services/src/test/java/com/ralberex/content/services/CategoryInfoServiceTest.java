/*
 * Checks that ICategoryInfoService answers from its configuration. A writer category URL is
 * recognised and mapped to a category name and gender, and an author's URL is not. Page names are
 * told apart as comments-exclusive or excluded.
 */
package com.ralberex.content.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.dto.AuthorCategoryDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:servicesContext.xml")
public class CategoryInfoServiceTest {

	@Autowired
	private ICategoryInfoService categoryInfoService;

	@Test
	public void readsTheCategoryPagesOfTheConfiguration() {
		// A category page is recognised while an author's own page is not, and
		// getWriterCategoryInfo returns null for the latter.
		assertTrue(categoryInfoService.isWriterCategoryURL("/writers/fitness.htm"));
		assertFalse(categoryInfoService.isWriterCategoryURL("/writers/john-strong.htm"));
		AuthorCategoryDTO fitness = categoryInfoService.getWriterCategoryInfo("/writers/fitness.htm");
		assertEquals(AuthorCategoryName.fitness, fitness.getCategoryName());
		assertEquals(AuthorGender.WOMEN, fitness.getAuthorGender());
		assertNull(categoryInfoService.getWriterCategoryInfo("/writers/john-strong.htm"));
		// The two page lists are disjoint for these names: networkBB is only comments-exclusive
		// and archive is only excluded.
		assertTrue(categoryInfoService.isCommentsExclusiveCategoryPage("networkBB"));
		assertFalse(categoryInfoService.isCommentsExclusiveCategoryPage("archive"));
		assertTrue(categoryInfoService.isExcludedCategoryPage("archive"));
		assertFalse(categoryInfoService.isExcludedCategoryPage("networkBB"));
	}
}
