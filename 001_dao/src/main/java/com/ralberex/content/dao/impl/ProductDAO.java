/*
 * Reads products through the "products" persistence unit with JPQL. One path picks a single
 * product at random. It builds a WHERE clause once and reuses it for a count query. It then draws
 * a random row offset from that count and fetches the one row at that offset. The other path
 * projects joined product and page rows straight into ProductDTO objects, with each finder passing
 * one bound condition to a shared query builder. Lookup failures are logged and become null
 * instead of being thrown.
 */
package com.ralberex.content.dao.impl;

import com.ralberex.content.dao.AbstractJPAGenericDAO;
import com.ralberex.content.dao.IProductDAO;
import com.ralberex.content.model.dto.ProductDTO;
import com.ralberex.content.model.product.Product;

import java.util.List;
import java.util.Random;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ProductDAO extends AbstractJPAGenericDAO<Product> implements IProductDAO {

	//static
	private static Logger logger = LoggerFactory.getLogger( ProductDAO.class );

	// fields
	
	@PersistenceContext(unitName = "products")
	private transient EntityManager entityManager;


	/**
	 * The brand must not be null, since isEmpty is called on it. An empty brand chooses among all
	 * products with a non-empty photo. Any other brand is bound as a named parameter alongside the
	 * sold30 filter. The condition is kept in its own builder so that the count query can reuse
	 * exactly the same filter.
	 */
	public Product findProductByBrand(String brandName) {
		Product product = null;
		StringBuilder jpaQuery = new StringBuilder();
		StringBuilder jpaCondition = new StringBuilder();

		jpaQuery.append("SELECT p FROM Product p ");
		Query query = null;
		if (brandName.isEmpty()) {
			 
			jpaCondition.append("WHERE LENGTH(p.photo) > 0");
			jpaQuery.append(jpaCondition.toString());		
			query = getEntityManager().createQuery(jpaQuery.toString());
	
		} else { 		
			jpaCondition.append("WHERE p.brand = :brand AND p.sold30 > 10");
			jpaQuery.append(jpaCondition.toString());	
			query = getEntityManager().createQuery(jpaQuery.toString());
			query.setParameter("brand", brandName);
		}

		// Counting with the same condition keeps the random offset within the rows the main query
		// can return, so this call must come after jpaCondition is complete.
		long productsCount = findProductsCountByBrand(jpaCondition, brandName);

		Random random = new Random();
		// With 25 matching rows, nextInt(25) yields 0 to 24, a valid offset into the result. When
		// the count is zero the offset is 1, so no row is found and the catch below returns null.
		int number = productsCount > 0 ? random.nextInt((int) productsCount)
				: 1;
		// Reading one row starting at the random offset turns the query into a pick of a single
		// product, which getSingleResult then returns.
		query.setMaxResults(1);
		query.setFirstResult(number);
		try {
			product = Product.class.cast(query.getSingleResult());
		} catch (PersistenceException e) {
			// getSingleResult throws NoResultException, a PersistenceException, when the offset
			// lands past the last row. That case and any other persistence error end with null.
			logger.info("No product was found under brand = " + brandName);
			product = null;

		}
		return product;
	}

	/**
	 * The brand parameter is bound only when the brand is non-empty, matching the branch that put
	 * :brand into the condition. Setting a parameter the query does not contain would be rejected
	 * by JPA.
	 */
	private long findProductsCountByBrand(StringBuilder jpaCondition,
			String brandName) {
		Query countQuery = entityManager
				.createQuery("select count(p.id) from Product p "
						+ jpaCondition.toString());

		if (!brandName.isEmpty())
			countQuery.setParameter("brand", brandName);

		// A JPQL COUNT yields a Long, hence the cast.
		return (Long) countQuery.getSingleResult();

	}

	/**
	 * Every ad query joins Product to Page on url, keeps only products with a photo, and builds
	 * one ProductDTO per row from six fields in constructor argument order. newCondition follows a
	 * trailing AND, so it must be a complete predicate whose parameter the caller binds.
	 */
	private final String buildAdQuery(String newCondition) {
		StringBuilder statement = new StringBuilder(" select ")
				.append(" NEW com.ralberex.content.model.dto.ProductDTO(")
				.append(" pr.photo, pr.url, pr.name, pg.metaDescrip, pg.textColor, pr.brand) ")
				.append(" from Product pr, Page pg ")
				.append(" where LENGTH(pr.photo) > 0 and pr.url = pg.url ")
				.append(" and ").append(newCondition);
		return statement.toString();
	}

	/**
	 * @see com.ralberex.content.dao.IProductDAO#findAdBySKU(java.lang.String)
	 */
	public List<ProductDTO> findAdBySKU(String sku) {
		List<ProductDTO> prods = null;
		Query query = entityManager.createQuery(buildAdQuery(" pr.sku = :sku "));
		query.setParameter("sku", sku);
		try {
			// getResultList returns an empty list when nothing matches, so these finders return
			// null only when the query throws a PersistenceException.
			prods = query.getResultList();
		} catch (PersistenceException e) {
			logger.info("No product were found under sku " + sku);
		}
		return prods;
	}

	/**
	 * @see com.ralberex.content.dao.IProductDAO#findAdByBrand(java.lang.String)
	 */
	public List<ProductDTO> findAdByBrand(String brand) {
		List<ProductDTO> prods = null;
		Query query = entityManager.createQuery(buildAdQuery(" pr.brand = :brand "));
		query.setParameter("brand", brand);
		try {
			prods = query.getResultList();
		} catch (PersistenceException e) {
			logger.info("No product were found under brand " + brand);
		}
		return prods;
	}

	/**
	 * @see com.ralberex.content.dao.IProductDAO#findAdByGoal(java.lang.String)
	 */
	public List<ProductDTO> findAdByGoal(String goal) {
		List<ProductDTO> prods = null;
		Query query = entityManager.createQuery(buildAdQuery(" pr.goal = :goal "));
		query.setParameter("goal", goal);
		try {
			prods = query.getResultList();
		} catch (PersistenceException e) {
			logger.info("No product were found under goal " + goal);
		}
		return prods;
	}

	/**
	 * @see com.ralberex.content.dao.IProductDAO#findAdByInfo(java.lang.String)
	 */
	public List<ProductDTO> findAdByInfo(String info) {
		List<ProductDTO> prods = null;
		Query query = entityManager.createQuery(buildAdQuery(" pr.infopage = :info "));
		query.setParameter("info", info);
		try {
			prods = query.getResultList();
		} catch (PersistenceException e) {
			logger.info("No product were found under info " + info);
		}
		return prods;
	}

	/**
	 * @see com.ralberex.content.dao.IProductDAO#getEntityManager()
	 */
	public EntityManager getEntityManager() {
		return entityManager;
	}

}
