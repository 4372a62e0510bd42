/*
 * Gives the direction of an article sort; SortProperties reverses its comparator for DESCENDING.
 */
package com.ralberex.content.model.util;

public enum SortOrder {
	ASCENDING, DESCENDING
}
