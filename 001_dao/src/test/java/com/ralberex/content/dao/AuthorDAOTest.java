/*
 * Checks IAuthorDAO against the sample writers. It covers lookups by id and name that return
 * Author entities, lookups by name or URL that return AuthorDTOs carrying main-page text, a ranged
 * listing, and listing by category and gender. The writer Lisa Lift has no main page, and the
 * assertions show how each method treats that. The entity lookup gives her a null main page, while
 * findAuthorDTOByName and findAuthorMainPage return null outright.
 */
package com.ralberex.content.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralberex.content.model.author.Author;
import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.dto.AuthorDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:daoContext.xml")
public class AuthorDAOTest {

	@Autowired
	private IAuthorDAO authorDAO;

	@Test
	public void findsAuthorsByIdNameAndRange() {
		Author john = authorDAO.findAuthorByName("John Strong");
		assertEquals("john@example.com", authorDAO.findAuthor(john.getId()).getEmail());
		assertEquals("John writes about strength.", john.getMainPage().getIntroText());
		assertNull(authorDAO.findAuthorByName("Lisa Lift").getMainPage());
		assertNull(authorDAO.findAuthor(999));
		assertNull(authorDAO.findAuthorByName("Nobody"));
		// A range starting at 1 with length 2 yields two authors.
		assertEquals(2, authorDAO.findAuthorEntries(1, 2).size());
		// A negative first argument yields null rather than an empty list, so callers must check
		// for null.
		assertNull(authorDAO.findAuthorEntries(-1, 2));
	}

	@Test
	public void findsAuthorDTOsWithTheirMainPage() {
		AuthorDTO anna = authorDAO.findAuthorDTOByName("Anna Fit");
		// A writer without an email gets an empty string in the DTO, not null.
		assertEquals("", anna.getEmail());
		// getGenderWord turns the writer's gender into a pronoun: She for Anna, He for John.
		assertEquals("She", anna.getGenderWord());
		assertEquals("Anna writes about fitness.", anna.getIntroText());
		AuthorDTO john = authorDAO.findAuthorDTOByURL("/writers/john-strong.htm");
		assertEquals("John Strong", john.getName());
		assertEquals("john@example.com", john.getEmail());
		assertEquals("He", john.getGenderWord());
		assertNull(authorDAO.findAuthorDTOByName("Lisa Lift"));
		assertNull(authorDAO.findAuthorDTOByURL("/writers/nobody.htm"));
		assertEquals("/img/mike-logo.png", authorDAO.findAuthorMainPage("Mike Runner").getLogo());
		assertNull(authorDAO.findAuthorMainPage("Lisa Lift"));
	}

	@Test
	public void listsAuthorsByCategoryAndGender() {
		// Category none with gender NONE applies no filter. All four writers are listed in name
		// order, including Lisa Lift, who lacks a main page.
		List<AuthorDTO> all = authorDAO.getAuthorsByCategory(AuthorCategoryName.none, AuthorGender.NONE);
		assertEquals(Arrays.asList("Anna Fit", "John Strong", "Lisa Lift", "Mike Runner"), names(all));
		assertEquals("/img/anna-list.png", all.get(0).getListingLogo());
		// In the DTO, getMainPage is a plain string key, unlike Author.getMainPage, which returns
		// an object carrying the intro text.
		assertEquals("anna-fit", all.get(0).getMainPage());
		assertEquals(Arrays.asList("Mike Runner"),
				names(authorDAO.getAuthorsByCategory(AuthorCategoryName.sports, AuthorGender.NONE)));
		// A writer can belong to several categories: Mike Runner appears under both sports and
		// fitness.
		assertEquals(Arrays.asList("Anna Fit", "John Strong", "Mike Runner"),
				names(authorDAO.getAuthorsByCategory(AuthorCategoryName.fitness, AuthorGender.NONE)));
		assertEquals(Arrays.asList("John Strong"),
				names(authorDAO.getAuthorsByCategory(AuthorCategoryName.bodybuilding, AuthorGender.MEN)));
		// Category none together with gender WOMEN filters on gender alone.
		assertEquals(Arrays.asList("Anna Fit", "Lisa Lift"),
				names(authorDAO.getAuthorsByCategory(AuthorCategoryName.none, AuthorGender.WOMEN)));
	}

	/**
	 * Reduces DTOs to their names while keeping list order, so the assertions also check the
	 * sorting.
	 */
	private static List<String> names(List<AuthorDTO> authors) {
		List<String> names = new ArrayList<String>();
		for (AuthorDTO author : authors) {
			names.add(author.getName());
		}
		return names;
	}
}
