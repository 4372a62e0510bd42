/*
 * Tests IPreviewGenerationService against the shared data. Maps are copied onto an article, a
 * stored author and a profile. Bad ids, missing authors and values that can't be converted must be
 * refused with BusinessException.
 */
package com.ralberex.content.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.exceptions.BusinessException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:servicesContext.xml")
public class PreviewGenerationServiceTest {

	@Autowired
	private IPreviewGenerationService previewService;

	@Autowired
	private IAuthorService authorService;

	@Test
	public void buildsPreviewsFromTheirMaps() throws Exception {
		Map<String, String> info = new HashMap<String, String>();
		info.put("name", "Draft");
		info.put("URL", "/articles/draft.htm");
		// A key that names no property must be ignored, not rejected.
		info.put("unknownProperty", "ignored");
		Article article = previewService.createPreviewArticle(info);
		assertEquals("Draft", article.getName());
		assertEquals("/articles/draft.htm", article.getURL());

		// The author id is read from the data so the test does not depend on a fixed number.
		String annaId = authorService.getSimpleAuthorByName("Anna Fit").getId().toString();
		AuthorDTO anna = previewService.createPreviewAuthor(annaId,
				Collections.singletonMap("introText", "New intro"));
		assertEquals("Anna Fit", anna.getName());
		assertEquals("New intro", anna.getIntroText());

		// Stored fields such as the name stay as read, while the map overrides only introText.
		ProfileDTO profile = previewService.createPreviewProfile("7", Collections.singletonMap("name", "New"));
		assertEquals(Integer.valueOf(7), profile.getId());
		assertEquals("New", profile.getName());
	}

	@Test
	public void refusesIdsAndValuesItCannotRead() throws Exception {
		assertRefused(() -> previewService.createPreviewArticle(Collections.singletonMap("id", "abc")));
		assertRefused(() -> previewService.createPreviewAuthor("abc", Collections.<String, String> emptyMap()));
		// A numeric id with no stored author is refused as well as a non-numeric one.
		assertRefused(() -> previewService.createPreviewAuthor("999", Collections.<String, String> emptyMap()));
		assertRefused(() -> previewService.createPreviewProfile("x1", Collections.<String, String> emptyMap()));
	}

	/**
	 * Lets assertRefused take lambdas that throw the checked BusinessException, which a Supplier
	 * can't do.
	 */
	private interface Preview {
		Object create() throws BusinessException;
	}

	private static void assertRefused(Preview preview) {
		try {
			preview.create();
			fail("BusinessException expected");
		} catch (BusinessException expected) {
		}
	}
}
