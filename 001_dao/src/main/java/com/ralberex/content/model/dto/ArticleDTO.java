/*
 * Holds one listed article as a mutable bean filled through its setters. Its date and name are the
 * properties SortProperties compares when a writer's list is sorted.
 */
package com.ralberex.content.model.dto;

import java.util.Date;

/**
 * An article as listed on section, sub-section and writer pages.
 */
public class ArticleDTO {

	/**
	 * A Long, unlike the Integer ids of the entities.
	 */
	private Long id;

	private String name;

	private String author;

	private String description;

	/**
	 * May be null; the comparator of SortProperties puts null dates first in ascending order.
	 */
	private Date date;

	private String link;

	/**
	 * A primitive, so it is false unless set.
	 */
	private boolean editorsChoice;

	/**
	 * Set together with categoryName to point the listing at the article's category page.
	 */
	private String categoryLink;

	private String categoryName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public boolean isEditorsChoice() {
		return editorsChoice;
	}

	public void setEditorsChoice(boolean editorsChoice) {
		this.editorsChoice = editorsChoice;
	}

	public String getCategoryLink() {
		return categoryLink;
	}

	public void setCategoryLink(String categoryLink) {
		this.categoryLink = categoryLink;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
