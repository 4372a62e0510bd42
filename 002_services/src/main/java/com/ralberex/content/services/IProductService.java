/*
 * Declares lookups that each return one ProductDTO for content pages, chosen by ad type, brand,
 * goal, SKU or free-text info, several of them narrowed by a merchant identifier.
 */
package com.ralberex.content.services;

import com.ralberex.content.model.dto.ProductDTO;
import com.ralberex.content.model.exceptions.BusinessException;

/**
 * This service is an operations with product in content pages
 */
public interface IProductService {

	public ProductDTO getRandomProduct(String adType) throws BusinessException;

	public ProductDTO getRandomProductByBrandName(String brandName,String merchantID) throws BusinessException;

	public ProductDTO getFeaturedProductByBrand(String brand,String merchantID) throws BusinessException;

	public ProductDTO getFeaturedProductByGoal(String goal,String merchantID) throws BusinessException;

	public ProductDTO getFeaturedProductBySKU(String sku,String merchantID) throws BusinessException;

	public ProductDTO getFeaturedProductByInfo(String info,String merchantID) throws BusinessException;
	
	/**
	 * Overload that adds an isSecondCall flag to the ad-type and keyword lookup; the two-argument
	 * form below has the same inputs without it.
	 */
	public ProductDTO getFeaturedProductByAdType(String adType,String keyword, boolean isSecondCall) throws BusinessException;
	
	public ProductDTO getFeaturedProductByAdType(String adType,String keyword) throws BusinessException;

	/**
	 * Takes no criteria and, unlike every other method here, declares no BusinessException, so
	 * callers need no checked-exception handling for it.
	 */
	public ProductDTO getDefaultFeaturedProduct();

}
