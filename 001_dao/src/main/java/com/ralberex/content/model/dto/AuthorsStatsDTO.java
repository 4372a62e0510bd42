/*
 * Collects per-writer statistics keyed by writer name, along with the writers' list. Statistics
 * are added one writer at a time through add, and the map keeps them sorted by name.
 */
package com.ralberex.content.model.dto;

import com.ralberex.content.model.author.AuthorStats;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writers of a category with the statistics of their articles, by writer name.
 */
public class AuthorsStatsDTO {

	/**
	 * A TreeMap, so names iterate in their natural String order, case-sensitive, and a null name
	 * throws NullPointerException.
	 */
	private final Map<String, AuthorStats> stats = new TreeMap<String, AuthorStats>();

	private List<AuthorDTO> authorList;

	/**
	 * Adding a name twice replaces the earlier statistics.
	 */
	public void add(String author, AuthorStats authorStats) {
		stats.put(author, authorStats);
	}

	/**
	 * Returns the live map, so changes made through it show in this object.
	 */
	public Map<String, AuthorStats> getStats() {
		return stats;
	}

	public List<AuthorDTO> getAuthorList() {
		return authorList;
	}

	public void setAuthorList(List<AuthorDTO> authorList) {
		this.authorList = authorList;
	}
}
