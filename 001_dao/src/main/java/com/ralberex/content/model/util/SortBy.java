package com.ralberex.content.model.util;

/**
 * The ArticleDTO property a writer's article list is sorted by.
 */
public enum SortBy {
	NAME, DATE
}
