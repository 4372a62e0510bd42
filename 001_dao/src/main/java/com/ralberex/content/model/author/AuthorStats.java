/*
 * Holds one writer's article statistics without change after construction. The count is a
 * BigInteger and latest a java.sql.Date, so callers convert them as needed.
 */
package com.ralberex.content.model.author;

import java.math.BigInteger;
import java.sql.Date;

/**
 * Article count and latest article date of one writer.
 */
public class AuthorStats {

	private final String author;

	private final BigInteger count;

	private final Date latest;

	public AuthorStats(String author, BigInteger count, Date latest) {
		this.author = author;
		this.count = count;
		this.latest = latest;
	}

	public String getAuthor() {
		return author;
	}

	public BigInteger getCount() {
		return count;
	}

	public Date getLatest() {
		return latest;
	}
}
