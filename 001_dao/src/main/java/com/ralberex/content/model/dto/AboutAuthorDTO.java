/*
 * Carries the values of the About Author box in one immutable object, set once by the constructor
 * and only read afterward.
 */
package com.ralberex.content.model.dto;

/**
 * What the About Author box shows of a writer.
 */
public class AboutAuthorDTO {

	private final String name;

	private final String authorPageUrl;

	private final String logo;

	private final String introText;

	/**
	 * A primitive long, so the count is never null; a writer without articles is passed as 0.
	 */
	private final long articlesCount;

	public AboutAuthorDTO(String name, String authorPageUrl, String logo, String introText,
			long articlesCount) {
		this.name = name;
		this.authorPageUrl = authorPageUrl;
		this.logo = logo;
		this.introText = introText;
		this.articlesCount = articlesCount;
	}

	public String getName() {
		return name;
	}

	public String getAuthorPageUrl() {
		return authorPageUrl;
	}

	public String getLogo() {
		return logo;
	}

	public String getIntroText() {
		return introText;
	}

	public long getArticlesCount() {
		return articlesCount;
	}
}
