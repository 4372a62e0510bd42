/*
 * Holds a sub-section's descriptor row together with its subcategories and, when requested, its
 * related sub-sections and its article list. The copy constructor lets a cached instance be
 * duplicated before its fields are changed for one request. That copy is shallow, so the
 * subcategory table and both lists stay shared between original and copy.
 */
package com.ralberex.content.model.dto;

import com.ralberex.content.model.Identifiable;

import java.util.Hashtable;
import java.util.List;
import java.util.Map.Entry;

/**
 * A sub-section: its descriptor row of the bbinfo2 database, its subcategories, and when asked
 * for, its related sub-sections and its article list.
 */
public class SubSectionDTO implements Identifiable {

	/**
	 * Has no setter; it is set only by field access or by the copy constructor.
	 */
	private Integer id;

	private String table;

	private String heading;

	private String relatedString;

	private String logo;

	/**
	 * A boxed Character, so an unset type reads as null.
	 */
	private Character type;

	private String parent;

	/**
	 * Null until set, which keeps a count that was never computed apart from a count of 0.
	 */
	private Long articleCount;

	/**
	 * A Hashtable, so null keys or values throw NullPointerException on insert.
	 */
	private Hashtable<String, String[]> subCategories;

	/**
	 * Pairs of strings, filled only when related sub-sections are requested; otherwise null.
	 */
	private List<Entry<String, String>> related;

	private List<ArticleDTO> articleList;

	public SubSectionDTO() {
	}

	/**
	 * Copies references, not contents: setting a field on the copy leaves the original alone, but
	 * changing the shared table or lists changes both.
	 */
	public SubSectionDTO(SubSectionDTO other) {
		this.id = other.id;
		this.table = other.table;
		this.heading = other.heading;
		this.relatedString = other.relatedString;
		this.logo = other.logo;
		this.type = other.type;
		this.parent = other.parent;
		this.articleCount = other.articleCount;
		this.subCategories = other.subCategories;
		this.related = other.related;
		this.articleList = other.articleList;
	}

	@Override
	public Integer getId() {
		return id;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public String getRelatedString() {
		return relatedString;
	}

	public void setRelatedString(String relatedString) {
		this.relatedString = relatedString;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public Character getType() {
		return type;
	}

	public void setType(Character type) {
		this.type = type;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public Long getArticleCount() {
		return articleCount;
	}

	public void setArticleCount(Long articleCount) {
		this.articleCount = articleCount;
	}

	public Hashtable<String, String[]> getSubCategories() {
		return subCategories;
	}

	public void setSubCategories(Hashtable<String, String[]> subCategories) {
		this.subCategories = subCategories;
	}

	public List<Entry<String, String>> getRelated() {
		return related;
	}

	public void setRelated(List<Entry<String, String>> related) {
		this.related = related;
	}

	public List<ArticleDTO> getArticleList() {
		return articleList;
	}

	public void setArticleList(List<ArticleDTO> articleList) {
		this.articleList = articleList;
	}
}
