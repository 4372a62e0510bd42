/*
 * Maps a row of the mainpage table, whose primary key is the writer's name. Only name, introText
 * and logo have getters.
 */
package com.ralberex.content.model.author;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The main page of a writer, keyed by the writer's name.
 */
@Entity
@Table(name = "mainpage")
public class AuthorMainPage {

	/**
	 * Not generated: the name must be set before a new row is persisted, and it must match the
	 * writer's name for the join from Author to find it.
	 */
	@Id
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

	public String getName() {
		return name;
	}

	public String getIntroText() {
		return introText;
	}

	public String getLogo() {
		return logo;
	}
}
