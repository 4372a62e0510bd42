/*
 * Reads articles from the writersPU persistence unit with JPQL queries and inherits persist,
 * remove, merge and flush from AbstractJPAGenericDAO through getEntityManager. Lookups by id or
 * URL turn a missing row into null instead of an exception, and the list queries page with
 * setFirstResult and setMaxResults. findLatestArticlesBySubSection works differently from the
 * rest: it selects only eight columns and builds new Article objects from them, so callers receive
 * partly filled articles.
 */
package com.ralberex.content.dao.impl;

import com.ralberex.content.dao.AbstractJPAGenericDAO;
import com.ralberex.content.dao.IArticleDAO;
import com.ralberex.content.model.article.Article;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ArticleDAO extends AbstractJPAGenericDAO<Article> implements
        IArticleDAO {

	private static Logger logger = LoggerFactory.getLogger(ArticleDAO.class);
    
    /**
     * The container injects this for the writersPU unit, and getEntityManager returns it, so the
     * inherited persist, remove, merge and flush calls all work in this same persistence context.
     */
    @PersistenceContext(unitName = "writersPU")
    private transient EntityManager entityManager;

    @Override
    public Article findArticle(final Integer id) {
        Article article = null;
        TypedQuery<Article> query = entityManager.createQuery(
                "SELECT o FROM Article o where o.id = :id", Article.class);
        query.setParameter("id", id);
        // NoResultException and EmptyResultDataAccessException both end in a null return with an
        // info log.
        try {
            article = query.getSingleResult();
        } catch (NoResultException e) {
            logger.info("No Article with id= " + id + " was found ");
            article = null;
        } catch (EmptyResultDataAccessException e) {
            logger.info("No Article with id= " + id + " was found ");
            article = null;
        }
        return article;
    }

    @Override
    public Article findArticleByUrl(final String url) {
        Article article = null;
        String queryString = "SELECT article FROM Article AS article WHERE article.URL = :url";
        TypedQuery<Article> query = entityManager.createQuery(queryString,
                Article.class);
        query.setParameter("url", url);
        // Several articles sharing a URL are not handled here: getSingleResult then throws
        // NonUniqueResultException, which propagates to the caller.
        try {
            article = query.getSingleResult();
        } catch (NoResultException e) {
            logger.info("No Article with url = " + url + " was found");
            article = null;
            logger.error(e.getMessage());
        } catch (EmptyResultDataAccessException e) {
            logger.info("No Article with url = " + url + " was found");
            article = null;
            logger.error(e.getMessage());
        }
        return article;
    }

    @Override
    public List<Article> findArticlesByAuthor(String authorName, int firstResult,
            int maxResults) {
        String queryString = "SELECT o FROM Article o WHERE o.writer = :authorName";
        TypedQuery<Article> query = entityManager.createQuery(queryString, Article.class);
        query.setParameter("authorName", authorName);
        // Paging example: firstResult 20 with maxResults 10 returns the 21st to 30th matching
        // article. There is no ORDER BY, so which articles fall on a page follows the database's
        // row order.
        query.setFirstResult(firstResult);
        query.setMaxResults(maxResults);
        return query.getResultList();
    }

    @Override
    public Number countArticlesByAuthor(String authorName) {
        String queryString = "SELECT COUNT(o) FROM Article o WHERE o.writer = :authorName";
        Query query = entityManager.createQuery(queryString);
        query.setParameter("authorName", authorName);
        // JPQL COUNT yields a Long, which is returned as the wider Number type; an author with no
        // articles gives 0, not null.
        return (Number) query.getSingleResult();
    }

    @Override
    public EntityManager getEntityManager() {
        return entityManager;
    }

    

    @Override
    public List<Article> findLatestArticlesBySubSection(String subSection,
            int firstResult, int maxResults) {
        // The projection returns each row as an Object[] whose positions 0 to 7 follow the column
        // order written here, and the casts below depend on that order.
        String queryString = "SELECT o.name, o.subSection, o.publishedDate, o.description, " +
        		"o.logo,o.introPic, o.URL, o.logoHTML  FROM Article o WHERE o.subSection = :subSection ORDER BY o.publishedDate DESC ";
        Query query = entityManager.createQuery(queryString);
        query.setParameter("subSection", subSection);
        // Rows come newest first, so firstResult 0 with maxResults 5 gives the five most recently
        // published articles of the sub section.
        query.setMaxResults(maxResults);
        query.setFirstResult(firstResult);
        List<Object[]> results = query.getResultList();
        List<Article> articleResult = new ArrayList<Article>(results.size());
        for (Object[] result : results) {
            // Each Article is created with new and only these eight fields are set, so id and
            // every other field keep their constructor values, and the object is not attached to
            // the entity manager.
            Article a = new Article();
            a.setName((String) result[0]);
            a.setSubSection((String) result[1]);
            a.setPublishedDate((Date) result[2]);
            a.setDescription((String) result[3]);
            a.setLogo((String) result[4]);
            a.setIntroPic((String) result[5]);
            a.setURL((String) result[6]);
            a.setLogoHTML((String) result[7]);
            articleResult.add(a);
        }
        return articleResult;
    }

	@Override
	public List<String> findSubSectionNames() {
		// DISTINCT reduces each sub section name to one entry, however many articles carry it.
		final String queryString = "SELECT DISTINCT a.subSection FROM Article a";
		TypedQuery<String> query = entityManager.createQuery(queryString,String.class);
		return query.getResultList();
	}

	@Override
	public List<String> getArticleURLs() {
		String queryString = "SELECT a.URL FROM Article a ORDER BY a.URL";
		TypedQuery<String> query = entityManager.createQuery(queryString, String.class);
		// Marks the query as cacheable for Hibernate's query cache, which only takes effect when
		// that cache is enabled in the configuration.
		query.setHint("org.hibernate.cacheable", true);
		return query.getResultList();
	}

	@Override
	public List<Article> findArticlesByIds(List<Integer> ids) {
		String queryString = "SELECT o FROM Article o WHERE o.id in (:ids)";
        TypedQuery<Article> query = entityManager.createQuery(queryString, Article.class);
        // The whole list is bound to one named parameter and expanded into the IN clause. Ids with
        // no matching article are simply absent from the result, and the result order is not tied
        // to the order of ids.
        query.setParameter("ids", ids);
        return query.getResultList();
	}

}
