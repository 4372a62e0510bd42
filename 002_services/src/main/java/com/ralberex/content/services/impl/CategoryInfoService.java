/*
 * Loads category settings from content.properties once, in the constructor, and answers every
 * later query from that in-memory data. Keys under writer.category. map a URL to a category name
 * and gender. Two comma-separated lists name the comments-exclusive pages and the excluded pages.
 */
package com.ralberex.content.services.impl;

import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.dto.AuthorCategoryDTO;
import com.ralberex.content.services.ICategoryInfoService;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.stereotype.Service;

/**
 * Category pages as content.properties lists them.
 */
@Service
public class CategoryInfoService implements ICategoryInfoService {

	private static final String WRITER_CATEGORY_PREFIX = "writer.category.";

	/**
	 * Keyed by the text after the prefix, which the URL methods compare against by exact match.
	 */
	private final Map<String, AuthorCategoryDTO> writerCategories = new HashMap<String, AuthorCategoryDTO>();

	private final List<String> commentsExclusivePages;

	private final List<String> excludedPages;

	public CategoryInfoService() throws IOException {
		Properties properties = PropertiesLoaderUtils.loadAllProperties("content.properties");
		for (String key : properties.stringPropertyNames()) {
			if (key.startsWith(WRITER_CATEGORY_PREFIX)) {
				// Each value must read "name,gender". For example, "fitness, WOMEN" gives
				// AuthorCategoryName.fitness and AuthorGender.WOMEN after trimming. A missing
				// comma or an unknown constant throws from the constructor, so the bean cannot be
				// created.
				String[] info = properties.getProperty(key).split(",");
				writerCategories.put(key.substring(WRITER_CATEGORY_PREFIX.length()), new AuthorCategoryDTO(
						AuthorCategoryName.valueOf(info[0].trim()), AuthorGender.valueOf(info[1].trim())));
			}
		}
		// Both list properties must exist, because getProperty returns null for a missing key and
		// split would then throw. Entries are not trimmed, so "a, b" stores " b" and a lookup for
		// "b" misses.
		commentsExclusivePages = Arrays.asList(properties.getProperty("category.commentsExclusive").split(","));
		excludedPages = Arrays.asList(properties.getProperty("category.excluded").split(","));
	}

	@Override
	public boolean isWriterCategoryURL(String url) {
		// Exact string match, with no trimming or case folding.
		return writerCategories.containsKey(url);
	}

	@Override
	public boolean isCommentsExclusiveCategoryPage(String categoryUrl) {
		return commentsExclusivePages.contains(categoryUrl);
	}

	@Override
	public AuthorCategoryDTO getWriterCategoryInfo(String url) {
		// Returns null when the URL is not a writer category.
		return writerCategories.get(url);
	}

	@Override
	public boolean isExcludedCategoryPage(String categoryUrl) {
		return excludedPages.contains(categoryUrl);
	}
}
