/*
 * Maps a row of the products table. It exposes only photo, brand, url and name; the other columns
 * are mapped but have no accessors.
 */
package com.ralberex.content.model.product;

import com.ralberex.content.model.Identifiable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A product of the products database; its url names its page.
 */
@Entity
@Table(name = "products")
public class Product implements Identifiable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;

	private String photo;

	private String brand;

	/**
	 * Mapped like the other fields, but sold30, sku, goal and infopage have no getters.
	 */
	private Integer sold30;

	/**
	 * Names the page whose meta description and text color go with the product.
	 */
	private String url;

	private String name;

	private String sku;

	private String goal;

	private String infopage;

	@Override
	public Integer getId() {
		return id;
	}

	public String getPhoto() {
		return photo;
	}

	public String getBrand() {
		return brand;
	}

	public String getUrl() {
		return url;
	}

	public String getName() {
		return name;
	}
}
