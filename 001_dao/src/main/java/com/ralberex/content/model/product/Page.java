/*
 * Maps a row of the pages table, the page a product's url names. Only url and textColor have
 * setters.
 */
package com.ralberex.content.model.product;

import com.ralberex.content.model.Identifiable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A product page of the products database.
 */
@Entity
@Table(name = "pages")
public class Page implements Identifiable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	/**
	 * The value a Product's url names, which ties a product to this page.
	 */
	private String url;

	private String metaDescrip;

	private String textColor;

	@Override
	public Integer getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMetaDescrip() {
		return metaDescrip;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}
}
