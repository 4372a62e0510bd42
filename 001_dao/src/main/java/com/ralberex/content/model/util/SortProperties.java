/*
 * Pairs a sort property with a direction and turns them into a comparator for ArticleDTO lists. It
 * is immutable once built.
 */
package com.ralberex.content.model.util;

import com.ralberex.content.model.dto.ArticleDTO;

import java.util.Comparator;

/**
 * How a list of articles is sorted: by which property, and in which order.
 */
public class SortProperties {

	private final SortBy sortBy;

	private final SortOrder sortOrder;

	public SortProperties(SortBy sortBy, SortOrder sortOrder) {
		this.sortBy = sortBy;
		this.sortOrder = sortOrder;
	}

	/**
	 * Any sortBy other than DATE, null included, sorts by name, and null values of the chosen
	 * property compare first. For names B, null, A, ascending gives null, A, B.
	 */
	public Comparator<ArticleDTO> getComparator() {
		Comparator<ArticleDTO> comparator = sortBy == SortBy.DATE
				? Comparator.comparing(ArticleDTO::getDate, Comparator.nullsFirst(Comparator.naturalOrder()))
				: Comparator.comparing(ArticleDTO::getName, Comparator.nullsFirst(Comparator.naturalOrder()));
		// Reversing also moves nulls, so descending gives B, A, null; a null sortOrder sorts
		// ascending.
		return sortOrder == SortOrder.DESCENDING ? comparator.reversed() : comparator;
	}

	@Override
	public String toString() {
		// Joins the enum names with a space, for example DATE DESCENDING.
		return sortBy + " " + sortOrder;
	}
}
