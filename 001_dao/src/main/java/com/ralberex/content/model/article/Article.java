/*
 * Maps one row of the articles table to a mutable entity. The id is generated by the database, and
 * the remaining columns are plain fields read and written through getters and setters. A
 * persistence provider fills the fields of loaded rows, while code that creates or edits an
 * article uses the setters.
 */
package com.ralberex.content.model.article;

import com.ralberex.content.model.Identifiable;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An article of the writers database.
 */
@Entity
@Table(name = "articles")
public class Article implements Identifiable {

	/**
	 * Generated by the database on insert; setId also lets the id be set by hand.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String name;

	private String subSection;

	/**
	 * Mapped as a date only, so any time of day given to setPublishedDate is dropped when stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date publishedDate;

	private String description;

	private String logo;

	private String introPic;

	/**
	 * Keeps the upper-case name of its getter and setter, getURL and setURL.
	 */
	private String URL;

	private String logoHTML;

	private String writer;

	/**
	 * A primitive, so it reads as false when never set, never as null.
	 */
	private boolean generateFlag;

	@Override
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubSection() {
		return subSection;
	}

	public void setSubSection(String subSection) {
		this.subSection = subSection;
	}

	public void setPublishedDate(Date publishedDate) {
		this.publishedDate = publishedDate;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setIntroPic(String introPic) {
		this.introPic = introPic;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public String getLogoHTML() {
		return logoHTML;
	}

	public void setLogoHTML(String logoHTML) {
		this.logoHTML = logoHTML;
	}

	public String getWriter() {
		return writer;
	}

	public boolean isGenerateFlag() {
		return generateFlag;
	}

	public void setGenerateFlag(boolean generateFlag) {
		this.generateFlag = generateFlag;
	}
}
