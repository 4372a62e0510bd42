/*
 * Finds a single Page by its URL in the products persistence unit, which is separate from the
 * writersPU unit that the article and author DAOs use, and inherits the generic persistence
 * operations.
 */
package com.ralberex.content.dao.impl;

import com.ralberex.content.dao.AbstractJPAGenericDAO;
import com.ralberex.content.dao.IPageDAO;
import com.ralberex.content.model.product.Page;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * 
 * 
 * Given a URL, it returns the matching page record.
 * 
 */

@Repository
public class PageDAO  extends AbstractJPAGenericDAO<Page> implements IPageDAO {

	 private static Logger logger = LoggerFactory.getLogger(PageDAO.class);
	
	    @PersistenceContext(unitName="products")
	    private transient EntityManager entityManager;

		@Override
		public EntityManager getEntityManager() {
			return entityManager;
		}

		@Override
		public Page findPageByURL(String url) {
			Page page = null;
	        String queryString = "SELECT p FROM Page p WHERE p.url = :url";
	        TypedQuery<Page> query = entityManager.createQuery(queryString, Page.class);
	        query.setParameter("url", url);
	        // Limiting the query to one row means several pages sharing a URL return one of them
	        // instead of making getSingleResult throw NonUniqueResultException. With no ORDER BY,
	        // the database decides which one.
	        query.setMaxResults(1);
	        try {
	            page = query.getSingleResult();
	        } catch (NoResultException e) {
	            logger.info("No Page was found under url = "+url);	
	            page = null;
	        } catch (EmptyResultDataAccessException e) {
	            logger.info("No Page was found under url = "+url);
	            page = null;
	        }
	        return page;
	    }
}
