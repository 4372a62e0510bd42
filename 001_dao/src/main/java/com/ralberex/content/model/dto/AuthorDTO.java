/*
 * Gathers a writer and the columns of its main page into one mutable bean for the writer pages.
 * The long constructor takes the main page fields first and the writer's email, gender and page
 * URL last. The fields it leaves out, genderWord, mainPage, listingLogo and articles, are filled
 * afterward through setters. Many of the copied main page fields have no getters.
 */
package com.ralberex.content.model.dto;

import java.util.List;

/**
 * A writer with its main page, as the writer pages show it.
 */
public class AuthorDTO {

	/**
	 * Set only by a constructor; there is no setter.
	 */
	private Integer id;

	private String name;

	private String introPic;

	private String introText;

	private String logo;

	private String title;

	private String metaDesc;

	private String metaKeyWordsOfPage;

	private String didYouKnow;

	private String lineColor;

	private String vitalStats;

	private String authorBackground;

	private String pictureHtml;

	private String extraTitle;

	private String extraHTML;

	private String brandPromote;

	private String selector;

	private String email;

	private String gender;

	private String authorPageUrl;

	private String genderWord;

	/**
	 * A plain string here, not the AuthorMainPage entity of Author.
	 */
	private String mainPage;

	private String listingLogo;

	/**
	 * Null until setArticles is called; neither constructor fills it.
	 */
	private List<ArticleDTO> articles;

	/**
	 * Leaves every field but the id null, for callers that fill the rest through setters.
	 */
	public AuthorDTO(Integer id) {
		this.id = id;
	}

	/**
	 * The arguments follow the field order, so passing them positionally in a different order
	 * silently swaps same-typed values, as all of them after id are strings.
	 */
	public AuthorDTO(Integer id, String name, String introPic, String introText, String logo,
			String title, String metaDesc, String metaKeyWordsOfPage, String didYouKnow,
			String lineColor, String vitalStats, String authorBackground, String pictureHtml,
			String extraTitle, String extraHTML, String brandPromote, String selector,
			String email, String gender, String authorPageUrl) {
		this.id = id;
		this.name = name;
		this.introPic = introPic;
		this.introText = introText;
		this.logo = logo;
		this.title = title;
		this.metaDesc = metaDesc;
		this.metaKeyWordsOfPage = metaKeyWordsOfPage;
		this.didYouKnow = didYouKnow;
		this.lineColor = lineColor;
		this.vitalStats = vitalStats;
		this.authorBackground = authorBackground;
		this.pictureHtml = pictureHtml;
		this.extraTitle = extraTitle;
		this.extraHTML = extraHTML;
		this.brandPromote = brandPromote;
		this.selector = selector;
		this.email = email;
		this.gender = gender;
		this.authorPageUrl = authorPageUrl;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIntroText() {
		return introText;
	}

	public void setIntroText(String introText) {
		this.introText = introText;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getGender() {
		return gender;
	}

	public String getAuthorPageUrl() {
		return authorPageUrl;
	}

	public String getGenderWord() {
		return genderWord;
	}

	public void setGenderWord(String genderWord) {
		this.genderWord = genderWord;
	}

	public String getMainPage() {
		return mainPage;
	}

	public void setMainPage(String mainPage) {
		this.mainPage = mainPage;
	}

	public String getListingLogo() {
		return listingLogo;
	}

	public void setListingLogo(String listingLogo) {
		this.listingLogo = listingLogo;
	}

	public List<ArticleDTO> getArticles() {
		return articles;
	}

	public void setArticles(List<ArticleDTO> articles) {
		this.articles = articles;
	}
}
