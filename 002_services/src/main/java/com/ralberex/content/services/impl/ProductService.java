/*
 * Chooses product adverts. A brand lookup builds a ProductDTO from a product and the page at its
 * URL. The featured lookups each take the DAO's list of ads for a brand, goal, SKU or info keyword
 * and pick one at random. getFeaturedProductByAdType dispatches on the ad type and, on a first
 * call that finds nothing, falls back to a random product with the configured merchant ID. Every
 * DAO call runs through DAOCalls, so persistence failures reach callers as BusinessException.
 */
package com.ralberex.content.services.impl;

import com.ralberex.content.dao.IPageDAO;
import com.ralberex.content.dao.IProductDAO;
import com.ralberex.content.model.dto.ProductDTO;
import com.ralberex.content.model.exceptions.BusinessException;
import com.ralberex.content.model.product.Page;
import com.ralberex.content.model.product.Product;
import com.ralberex.content.services.IProductService;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Product adverts through IProductDAO, with the page of each product from IPageDAO.
 */
@Service
public class ProductService implements IProductService {

	private static Logger logger = LoggerFactory.getLogger(ProductService.class);

	/**
	 * Shared by every featured pick; with a list of two ads, nextInt(2) yields index 0 or 1.
	 */
	private final Random random = new Random();

	@Autowired
	private IProductDAO productDAO;

	@Autowired
	private IPageDAO pageDAO;

	/**
	 * Used by the ad-type and random-product paths, while the public by-brand and featured methods
	 * take their merchant ID as a parameter instead.
	 */
	@Value("${product.merchantID}")
	private String merchantID;

	@Override
	public ProductDTO getRandomProduct(String adType) throws BusinessException {
		// The empty brand name goes to findProductByBrand as is, and the configured merchant ID is
		// set on the result.
		ProductDTO product = getRandomProductByBrandName("", merchantID);
		if (product != null) {
			product.setAdType(adType);
		}
		return product;
	}

	@Override
	public ProductDTO getRandomProductByBrandName(final String brandName, final String merchantID)
			throws BusinessException {
		return DAOCalls.call("getRandomProductByBrandName " + brandName, () -> {
			Product product = productDAO.findProductByBrand(brandName);
			if (product == null) {
				return null;
			}
			// The page is looked up by the product's URL; when there is no page, the meta
			// description and text color stay null instead of failing.
			Page page = pageDAO.findPageByURL(product.getUrl());
			ProductDTO productDTO = new ProductDTO(product.getPhoto(), product.getUrl(), product.getName(),
					page == null ? null : page.getMetaDescrip(), page == null ? null : page.getTextColor(),
					product.getBrand());
			// This is the merchantID parameter, which shadows the injected field.
			productDTO.setMerchantID(merchantID);
			return productDTO;
		});
	}

	@Override
	public ProductDTO getFeaturedProductByBrand(final String brand, String merchantID) throws BusinessException {
		return pickFeatured("brand " + brand, () -> productDAO.findAdByBrand(brand), merchantID);
	}

	@Override
	public ProductDTO getFeaturedProductByGoal(final String goal, String merchantID) throws BusinessException {
		return pickFeatured("goal " + goal, () -> productDAO.findAdByGoal(goal), merchantID);
	}

	@Override
	public ProductDTO getFeaturedProductBySKU(final String sku, String merchantID) throws BusinessException {
		return pickFeatured("sku " + sku, () -> productDAO.findAdBySKU(sku), merchantID);
	}

	@Override
	public ProductDTO getFeaturedProductByInfo(final String info, String merchantID) throws BusinessException {
		return pickFeatured("info " + info, () -> productDAO.findAdByInfo(info), merchantID);
	}

	@Override
	public ProductDTO getFeaturedProductByAdType(String adType, String keyword, boolean isSecondCall)
			throws BusinessException {
		ProductDTO product;
		if ("brand".equalsIgnoreCase(adType)) {
			product = getFeaturedProductByBrand(keyword, merchantID);
		} else if ("goal".equalsIgnoreCase(adType)) {
			product = getFeaturedProductByGoal(keyword, merchantID);
		} else if ("sku".equalsIgnoreCase(adType)) {
			product = getFeaturedProductBySKU(keyword, merchantID);
		} else if ("info".equalsIgnoreCase(adType)) {
			product = getFeaturedProductByInfo(keyword, merchantID);
		} else {
			throw new BusinessException("Unknown ad type " + adType);
		}
		// The fallback runs only when isSecondCall is false, so a caller that passes true gets
		// null instead of a random product; an unknown type has already thrown by this point.
		if (product == null && !isSecondCall) {
			return getRandomProduct(adType);
		}
		return product;
	}

	@Override
	public ProductDTO getFeaturedProductByAdType(String adType, String keyword) throws BusinessException {
		return getFeaturedProductByAdType(adType, keyword, false);
	}

	@Override
	public ProductDTO getDefaultFeaturedProduct() {
		// A null ad type leaves the DTO's ad type unset, and a BusinessException is logged and
		// turned into null, so this method throws none.
		try {
			return getRandomProduct(null);
		} catch (BusinessException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	private ProductDTO pickFeatured(String what, Supplier<List<ProductDTO>> adLookup, String merchantID)
			throws BusinessException {
		List<ProductDTO> products = DAOCalls.call("featured product by " + what, adLookup);
		// A null list is treated as a read failure and throws, while an empty list means no match
		// and returns null after logging.
		if (products == null) {
			throw new BusinessException("The featured products by " + what + " could not be read");
		}
		if (products.isEmpty()) {
			logger.info("No featured product was found by " + what);
			return null;
		}
		ProductDTO product = products.get(random.nextInt(products.size()));
		product.setMerchantID(merchantID);
		return product;
	}
}
