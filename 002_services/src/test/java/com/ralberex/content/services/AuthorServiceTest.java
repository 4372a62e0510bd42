/*
 * Integration tests of IAuthorService against the data of servicesContext.xml. They cover author
 * lookups by URL and name with their article lists, the cache that preview reads bypass,
 * about-author details, and lists by category and gender. Expected names, counts and orders come
 * from that data.
 */
package com.ralberex.content.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.dto.AboutAuthorDTO;
import com.ralberex.content.model.dto.AuthorCategoryDTO;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.util.SortBy;
import com.ralberex.content.model.util.SortOrder;
import com.ralberex.content.model.util.SortProperties;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:servicesContext.xml")
public class AuthorServiceTest {

	@Autowired
	private IAuthorService authorService;

	@Test
	public void findsAnAuthorWithItsSectionArticles() throws Exception {
		AuthorDTO john = authorService.getAuthorByUrl("/writers/john-strong.htm");
		assertEquals(5, john.getArticles().size());
		assertEquals("Peak Week", john.getArticles().get(0).getName());
		// Same object for a non-preview read means the cache served it; a preview read builds a
		// new one.
		assertSame(john, authorService.getAuthorByUrl("/writers/john-strong.htm", false));
		assertNotSame(john, authorService.getAuthorByUrl("/writers/john-strong.htm", true));

		SortProperties byName = new SortProperties(SortBy.NAME, SortOrder.ASCENDING);
		AuthorDTO anna = authorService.getAuthorByName("Anna Fit", byName);
		assertEquals("Focus", anna.getArticles().get(0).getName());
		assertSame(anna, authorService.getAuthorByName("Anna Fit", byName, false));
		// Sorting by date in descending order puts a different article first than sorting by name
		// does, so the article order follows the SortProperties given.
		AuthorDTO annaByDate = authorService.getAuthorByName("Anna Fit",
				new SortProperties(SortBy.DATE, SortOrder.DESCENDING), true);
		assertEquals("Incline Press", annaByDate.getArticles().get(0).getName());
		assertEquals("Meal Prep", annaByDate.getArticles().get(2).getName());
	}

	@Test
	public void collectsAboutAuthorInfo() throws Exception {
		assertSame(authorService.getSimpleAuthorByName("John Strong"),
				authorService.getSimpleAuthorByName("John Strong", false));
		// A preview author is read without the cache, and its about info still resolves page URL,
		// logo, intro text and article count.
		AboutAuthorDTO about = authorService.collectAboutAuthorInfo(authorService.getSimpleAuthorByName("John Strong", true));
		assertEquals("/writers/john-strong.htm", about.getAuthorPageUrl());
		assertEquals("/img/john-logo.png", about.getLogo());
		assertEquals("John writes about strength.", about.getIntroText());
		assertEquals(2, about.getArticlesCount());
		// An author without a logo gives a null logo instead of failing.
		assertEquals(null, authorService.collectAboutAuthorInfo(authorService.getSimpleAuthorByName("Lisa Lift")).getLogo());
	}

	@Test
	public void listsAuthorsAndTheirStats() throws Exception {
		List<AuthorDTO> women = authorService.getAuthorsByCategory(AuthorCategoryName.fitness, AuthorGender.WOMEN);
		assertEquals(1, women.size());
		assertEquals("Anna Fit", women.get(0).getName());
		assertEquals(2, authorService.getAuthorsByGender(AuthorGender.MEN).size());
		AuthorCategoryDTO fitness = new AuthorCategoryDTO(AuthorCategoryName.fitness, AuthorGender.WOMEN);
		// The stats map is keyed by author name, one entry for each author in the list passed in.
		assertEquals(Collections.singleton("Anna Fit"), authorService.getAuthorsStats(fitness, women).getStats().keySet());
	}
}
