/*
 * Checks IProductDAO's random pick by brand and its advert searches by brand, info text, SKU and
 * goal, plus IPageDAO's lookup of a page by URL, all against the sample data. The advert methods
 * return ProductDTOs that join product fields with page fields such as meta description and text
 * colour.
 */
package com.ralberex.content.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.dto.ProductDTO;
import com.ralberex.content.model.product.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:daoContext.xml")
public class ProductDAOTest {

	@Autowired
	private IProductDAO productDAO;

	@Autowired
	private IPageDAO pageDAO;

	@Test
	public void findsAPageByUrl() {
		assertEquals("Whey protein", pageDAO.findPageByURL("/products/whey.htm").getMetaDescrip());
		assertNull(pageDAO.findPageByURL("/products/none.htm"));
	}

	@Test
	public void picksARandomProductOfABrand() {
		// The pick is random, so it is repeated ten times to make it unlikely that a single lucky
		// draw hides a wrong result.
		for (int i = 0; i < 10; i++) {
			Product sold = productDAO.findProductByBrand("Optimum");
			assertTrue(sold.getName(), Arrays.asList("Whey Gold", "Casein").contains(sold.getName()));
			// An empty brand may pick any product. The only requirement is that the chosen product
			// has a non-empty photo.
			Product any = productDAO.findProductByBrand("");
			assertTrue(any.getName(), any.getPhoto().length() > 0);
		}
		// For this brand no product is picked, and the result is null.
		assertNull(productDAO.findProductByBrand("Grip"));
	}

	@Test
	public void findsAdvertsWithAPhotoAndAPage() {
		assertEquals(Arrays.asList("Whey Gold", "Casein"), names(productDAO.findAdByBrand("Optimum")));
		// The info search for "protein" finds both Optimum products, in the same order as the
		// brand search.
		assertEquals(Arrays.asList("Whey Gold", "Casein"), names(productDAO.findAdByInfo("protein")));
		assertEquals(Arrays.asList("Whey Gold"), names(productDAO.findAdBySKU("SKU-1")));
		// SKU-3 yields no advert, so the result is an empty list rather than null.
		assertTrue(productDAO.findAdBySKU("SKU-3").isEmpty());
		ProductDTO burner = productDAO.findAdByGoal("fatloss").get(0);
		assertEquals(1, productDAO.findAdByGoal("fatloss").size());
		assertEquals("Fat burner", burner.getMetaDescrip());
		assertEquals("#333333", burner.getTextColor());
		assertEquals("Lean", burner.getBrand());
	}

	/**
	 * Keeps list order, so the assertions also check the order of the adverts.
	 */
	private static List<String> names(List<ProductDTO> products) {
		List<String> names = new ArrayList<String>();
		for (ProductDTO product : products) {
			names.add(product.getName());
		}
		return names;
	}
}
