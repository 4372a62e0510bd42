/*
 * Holds the columns that each section entity inherits. As a mapped superclass it has no table of
 * its own, so every subclass entity maps these fields onto its own table. Only name and author
 * have setters; the other fields are filled from the loaded row.
 */
package com.ralberex.content.model.article;

import com.ralberex.content.model.Identifiable;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The columns shared by the section tables of the bbinfo database.
 */
@MappedSuperclass
public abstract class AbstractSection implements Identifiable {

	/**
	 * The database assigns the id on insert, so it stays null until the row has been persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String name;

	private String author;

	private String description;

	/**
	 * Only the date part is mapped; any time of day is dropped when stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date date;

	private String link;

	@Override
	public Integer getId() {
		return id;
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

	public String getDescription() {
		return description;
	}

	public Date getDate() {
		return date;
	}

	public String getLink() {
		return link;
	}

}
