package com.ralberex.content.model.util;

import java.util.Date;

/**
 * Dates given to articles that have none.
 */
public final class ArticleDateHelper {

	private ArticleDateHelper() {
	}

	/**
	 * The date shown for an article without one: the epoch, as for sub-section articles.
	 */
	public static Date getDefaultArticleDate() {
		return new Date(0L);
	}
}
