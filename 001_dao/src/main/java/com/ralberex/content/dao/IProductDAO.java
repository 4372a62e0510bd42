package com.ralberex.content.dao;

import com.ralberex.content.model.dto.ProductDTO;
import com.ralberex.content.model.product.Product;

import java.util.List;

/**
 * 
 * 
 * Bunch of methods that allow to fetch and return product advert/s and details.
 * 
 */
public interface IProductDAO extends IGenericDAO<Product>{

	/**
	 * Gets Product by brand name.
	 * 
	 * @param brand
	 *            Brand name.
	 * @return Product entity or null.
	 */
	public abstract Product findProductByBrand(final String brand);

	
	/**
	 * Adverts by SKU
	 * 
	 * 
	 * @param sku
	 *            Product SKU id.
	 * @return Advert/s by SKU.
	 */
	List<ProductDTO> findAdBySKU(String sku) ;
	
	/*
	 * Get adverts by Brand
	 * 
	 * @param productBrand
	 * 	Brand name
	 * @return Advert/s by brand
	 */
	List<ProductDTO> findAdByBrand(String productBrand);
	
	/*
	 * Get adverts by Goal
	 * 
	 * @param goal
	 * 	Goal
	 * @return Advert/s by goal
	 */
	List<ProductDTO> findAdByGoal(String goal);
	
	/**
	 * Returns adverts matching the given info value, as product DTOs like the other finders.
	 */
	List<ProductDTO> findAdByInfo(String info);
}
