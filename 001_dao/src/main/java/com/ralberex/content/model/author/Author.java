/*
 * Maps a row of the writers table and joins it by name to the writer's main page. The join reuses
 * the Name column, so the page follows whatever name the row holds. The entity has no setters and
 * is read as loaded.
 */
package com.ralberex.content.model.author;

import com.ralberex.content.model.Identifiable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * A writer; its main page is the mainpage row of the same name.
 */
@Entity
@Table(name = "writers")
public class Author implements Identifiable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String name;

	private String email;

	private String gender;

	private String authorPageUrl;

	/**
	 * Joins on the writer's own Name column, read-only for this link so only the name field writes
	 * it; when no mainpage row matches, mainPage is null rather than raising an error.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "Name", insertable = false, updatable = false)
	private AuthorMainPage mainPage;

	@Override
	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getAuthorPageUrl() {
		return authorPageUrl;
	}

	public AuthorMainPage getMainPage() {
		return mainPage;
	}
}
