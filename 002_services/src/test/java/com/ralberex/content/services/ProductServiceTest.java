/*
 * Integration tests of IProductService against the product data of servicesContext.xml. They cover
 * the brand lookup with its page fields, random picks among featured ads, dispatch by ad type with
 * its fallback, and the default product. Expected values such as the configured merchant
 * "BB-STORE-01" come from that setup.
 */
package com.ralberex.content.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.dto.ProductDTO;
import com.ralberex.content.model.exceptions.BusinessException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:servicesContext.xml")
public class ProductServiceTest {

	@Autowired
	private IProductService productService;

	@Test
	public void findsRandomAndFeaturedProducts() throws Exception {
		ProductDTO lean = productService.getRandomProductByBrandName("Lean", "M1");
		assertEquals("Fat Burner", lean.getName());
		assertEquals("Fat burner", lean.getMetaDescrip());
		assertEquals("#333333", lean.getTextColor());
		assertEquals("M1", lean.getMerchantID());
		// The Grip brand has no product in the data, so the lookup yields null.
		assertNull(productService.getRandomProductByBrandName("Grip", "M1"));

		ProductDTO optimum = productService.getFeaturedProductByBrand("Optimum", "M2");
		// The Optimum brand has two ads and the pick is random, so either name is accepted.
		assertTrue(Arrays.asList("Whey Gold", "Casein").contains(optimum.getName()));
		assertEquals("M2", optimum.getMerchantID());
		assertEquals("Fat Burner", productService.getFeaturedProductByGoal("fatloss", "M2").getName());
		assertEquals("Whey Gold", productService.getFeaturedProductBySKU("SKU-1", "M2").getName());
		assertTrue(productService.getFeaturedProductByInfo("protein", "M2").getName().length() > 0);
		assertNull(productService.getFeaturedProductBySKU("SKU-3", "M2"));
	}

	@Test
	public void picksTheFeaturedLookupByAdTypeAndFallsBack() throws Exception {
		ProductDTO bySku = productService.getFeaturedProductByAdType("SKU", "SKU-4");
		assertEquals("Fat Burner", bySku.getName());
		// The ad type is matched ignoring case, and the merchant comes from configuration instead
		// of a parameter.
		assertEquals("BB-STORE-01", bySku.getMerchantID());
		assertEquals("Fat Burner", productService.getFeaturedProductByAdType("Goal", "fatloss", true).getName());

		// No NoBrand ad exists, so this first call falls back to a random product tagged with the
		// requested ad type.
		ProductDTO fallback = productService.getFeaturedProductByAdType("brand", "NoBrand");
		assertEquals("brand", fallback.getAdType());
		assertTrue(fallback.getPhoto().length() > 0);
		assertEquals("BB-STORE-01", fallback.getMerchantID());
		// With isSecondCall true there is no fallback, so a miss stays null.
		assertNull(productService.getFeaturedProductByAdType("info", "nothing", true));
		try {
			productService.getFeaturedProductByAdType("banner", "Optimum");
			throw new AssertionError("BusinessException expected");
		} catch (BusinessException expected) {
		}
	}

	@Test
	public void givesARandomProductWithAPhoto() throws Exception {
		ProductDTO random = productService.getRandomProduct("goal");
		assertTrue(random.getPhoto().length() > 0);
		assertEquals("goal", random.getAdType());
		ProductDTO byDefault = productService.getDefaultFeaturedProduct();
		assertTrue(byDefault.getPhoto().length() > 0);
		assertNull(byDefault.getAdType());
	}
}
