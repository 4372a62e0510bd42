/*
 * Looks up authors and their main pages in the writersPU unit and returns them as entities or as
 * AuthorDTO objects. Single-result methods return null when nothing matches and log the miss at
 * info level. The two DTO lookups build the same constructor-expression query in private helpers
 * that differ only in the WHERE clause. After the query they turn an email of "None" into an empty
 * string and pick a pronoun word from the gender. getAuthorsByCategory instead assembles native
 * SQL over the writers, writercategories and mainpage tables and copies each row into a partly
 * filled AuthorDTO.
 */
package com.ralberex.content.dao.impl;

import com.ralberex.content.dao.AbstractJPAGenericDAO;
import com.ralberex.content.dao.IAuthorDAO;
import com.ralberex.content.model.author.Author;
import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.author.AuthorMainPage;
import com.ralberex.content.model.dto.AuthorDTO;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * 
 * 
 *         Entry point to the writers database.
 * 
 */
@Repository
public class AuthorDAO extends AbstractJPAGenericDAO<Author> implements IAuthorDAO {

	private static Logger logger = LoggerFactory.getLogger(AuthorDAO.class);
    @PersistenceContext(unitName = "writersPU")
    private transient EntityManager entityManager;

    @Override
    public EntityManager getEntityManager() {
        return entityManager;
    }

    @Override
    public Author findAuthor(final Integer id) {
        Author author = null;
        TypedQuery<Author> query = entityManager.createQuery(
                "SELECT o FROM Author o where o.id = :id", Author.class);
        query.setParameter("id", id);
        try {
            author = query.getSingleResult();
        } catch (NoResultException e) {
            logger.info("No Author was found with id = " + id);
            author = null;
        } catch (EmptyResultDataAccessException e) {
            logger.info("No Author was found with id = " + id);
            author = null;
        }
        return author;
    }

    @Override
    public List<Author> findAuthorEntries(int firstResult, int maxResults) {
        List<Author> authorList;
        // Returns null rather than an empty list when JPA rejects the paging values (for example,
        // a negative firstResult makes setFirstResult throw IllegalArgumentException) or when the
        // query fails with a PersistenceException. With no ORDER BY, a page holds whatever rows
        // the database returns at those offsets.
        try {
            TypedQuery<Author> query = entityManager.createQuery(
                    "SELECT o FROM Author o", Author.class);
            query.setFirstResult(firstResult);
            query.setMaxResults(maxResults);
            authorList = query.getResultList();
        } catch (IllegalArgumentException e) {
            logger.info(firstResult + " and " + maxResults
                    + "are wrong parameters");
            authorList = null;
        } catch (PersistenceException e) {
            logger.info("No authors were found with firstResult=" + firstResult
                    + ", maxResults=" + maxResults);
            authorList = null;
        }
        return authorList;
    }

    @Override
    public Author findAuthorByName(final String name) {
        Author author;
        String queryString = "SELECT author FROM Author AS author WHERE author.name = :name";
        TypedQuery<Author> query = entityManager.createQuery(queryString,
                Author.class);
        query.setParameter("name", name);
        try {
            author = query.getSingleResult();
        } catch (NoResultException e) {
            logger.info("No author was found with name = " + name);
            author = null;
        } catch (EmptyResultDataAccessException e) {
            logger.info("No author was found with name = " + name);
            author = null;
        }
        return author;
    }

    @Override
    public AuthorDTO findAuthorDTOByName(final String name) {
        // The query joins Author to its mainPage with an inner join, so an author without a main
        // page yields no row and therefore a null result.
        Query query = this.entityManager.createQuery(authorDTOByNameQueryString());
        query.setParameter("name", name);
        AuthorDTO authorDto;
        try {
            authorDto = (AuthorDTO) query.getSingleResult();
			// StringUtils.equals is null-safe: a null email is kept as it is, and only the exact
			// text "None" is replaced by an empty string.
			if (StringUtils.equals(authorDto.getEmail(), "None")) {
			    authorDto.setEmail("");
			}
			// Any gender other than exactly "Male", including null or a differently cased "male",
			// gets "She".
			if (StringUtils.equals(authorDto.getGender(), "Male")) {
			    authorDto.setGenderWord("He");
			} else {
			    authorDto.setGenderWord("She");
			}
        } catch (NoResultException e) {
            logger.info("No author was found with name = " + name);
            authorDto = null;
        } catch (EmptyResultDataAccessException e) {
            logger.info("No author was found with name = " + name);
            authorDto = null;
        }
        return authorDto;
    }

	@Override
	public AuthorMainPage findAuthorMainPage(String authorName) {
		// The main page is matched on its own name field, not reached through an Author entity.
		String queryString = "SELECT authorpage FROM AuthorMainPage AS authorpage WHERE authorpage.name = :name";
        TypedQuery<AuthorMainPage> query = entityManager.createQuery(queryString,AuthorMainPage.class);
        query.setParameter("name", authorName);
        AuthorMainPage authorMainPage;
        try {
            authorMainPage = query.getSingleResult();
        } catch (NoResultException e) {
            logger.info("No author was found with name = " + authorName);
            authorMainPage = null;
        } catch (EmptyResultDataAccessException e) {
            logger.info("No author was found with name = " + authorName);
            authorMainPage = null;
        }
        return authorMainPage;
	}

	/**
	 * Builds the same projection as authorDTOByNameQueryString except for the WHERE clause. The
	 * twenty selected values must keep the order and types of an AuthorDTO constructor, because
	 * JPA picks the constructor from these arguments.
	 */
	private static String authorDTOByURLQueryString() {
    	StringBuilder jpaQuery = new StringBuilder();
    	jpaQuery.append("select NEW com.ralberex.content.model.dto.AuthorDTO");
    	jpaQuery.append("(author.id, author.name, mainPage.introPic, mainPage.introText, ");
		jpaQuery.append("mainPage.logo, mainPage.title, mainPage.metaDesc, mainPage.metaKeyWordsOfPage,");
		jpaQuery.append("mainPage.didYouKnow, mainPage.lineColor, mainPage.vitalStats, ");
		jpaQuery.append("mainPage.authorBackground, mainPage.pictureHtml, mainPage.extraTitle, ");
		jpaQuery.append("mainPage.extraHTML, mainPage.brandPromote, mainPage.selector, ");
		jpaQuery.append("author.email, author.gender, author.authorPageUrl) ");
		jpaQuery.append("from Author author join author.mainPage mainPage ");
		jpaQuery.append("where author.authorPageUrl = :urlParam");
		return jpaQuery.toString();
    }
    
	@Override
	public AuthorDTO findAuthorDTOByURL(final String url) {
		Query query = entityManager.createQuery(authorDTOByURLQueryString());
    	query.setParameter("urlParam", url); 
    	// Starting at null lets both catch blocks fall through to a null return without resetting
    	// the variable.
    	AuthorDTO authorDto = null;
    	try {
    		authorDto = (AuthorDTO) query.getSingleResult();
			if (StringUtils.equals(authorDto.getEmail(), "None")) {
			    authorDto.setEmail("");
			}
			if (StringUtils.equals(authorDto.getGender(), "Male")) {
			    authorDto.setGenderWord("He");
			} else {
			    authorDto.setGenderWord("She");
			}
    	} catch (NoResultException e) {
    		logger.info(" Author was not found by url =  " + url);
    	} catch (EmptyResultDataAccessException e) {
    		logger.info(" Author was not found by url =  " + url);
    	}    	
    	return authorDto;
	}
    
	@Override
	public ArrayList<AuthorDTO> getAuthorsByCategory(AuthorCategoryName category, AuthorGender gender) {
		// category and gender must both be non-null, since they are dereferenced here for logging
		// before any filter is built.
		logger.debug("Getting authors by category "+category.toString()+" "+gender.toString());
		StringBuilder jpaNativeQuery = new StringBuilder();
		ArrayList<AuthorDTO> result = new ArrayList<AuthorDTO>();
		String categoryFilter = "";
		String genderFilter = "";
		// The sports category filters on CatType, and every other category except none filters on
		// the Category column using the enum's toString value.
		if (category != AuthorCategoryName.none) {
			categoryFilter = " WHERE wc." + (category == AuthorCategoryName.sports ? "CatType = 'Sports'": ("Category = '"+category.toString())+"'");
		}
		// The gender clause begins with AND only when a category clause has already opened the
		// WHERE. For example, sports with MEN gives " WHERE wc.CatType = 'Sports' AND  w.Gender =
		// 'Male' ", while none with a gender other than MEN or NONE gives " WHERE  w.Gender =
		// 'Female' ".
		if (gender != AuthorGender.NONE) {
			genderFilter = (!categoryFilter.isEmpty() ? " AND " : " WHERE ")
					+ ((gender == AuthorGender.MEN) ? " w.Gender = 'Male' " : " w.Gender = 'Female' ");
		}
		// DISTINCT is needed because the left join to writercategories returns one row for each
		// category a writer belongs to. The left join to mainpage keeps writers that have no main
		// page, with null ListingLogo and IntroText.
		jpaNativeQuery.append("SELECT DISTINCT w.ID, w.MainPage, mp.ListingLogo, w.Name, mp.IntroText ");
		jpaNativeQuery.append("FROM writers w  ");
		jpaNativeQuery.append("LEFT JOIN writercategories wc ON w.Name = wc.WriterName ");
		jpaNativeQuery.append("LEFT JOIN mainpage mp ON w.Name =  mp.Name ");
		jpaNativeQuery.append(categoryFilter);
		jpaNativeQuery.append(genderFilter);
		jpaNativeQuery.append(" ORDER BY w.Name ASC ");
		Query query = entityManager.createNativeQuery(jpaNativeQuery.toString());
		try {
			List queryResult = query.getResultList();
			int resultSize = queryResult.size();
			for (int i = 0; i < resultSize; i++) {
				// A native query that selects several columns returns each row as an Object[] in
				// SELECT order: ID, MainPage, ListingLogo, Name, IntroText.
				Object[] resultArray = (Object[]) queryResult.get(i);
				AuthorDTO author = new AuthorDTO((Integer) resultArray[0]);
				author.setMainPage((String) resultArray[1]);
				author.setListingLogo((String) resultArray[2]);
				author.setName((String) resultArray[3]);
				author.setIntroText((String) resultArray[4]);
				result.add(author);
			}
			// An empty list means no writer matched, while the null returned below means the query
			// itself failed.
			return result;
		} catch (PersistenceException e) {
			logger.info("No authors were found with  "+category.toString()+" "+gender.toString());
			return null;
		}
	}

	/**
	 * Matches on author.name, so two authors sharing a name would make getSingleResult throw
	 * NonUniqueResultException in findAuthorDTOByName.
	 */
	private static String authorDTOByNameQueryString() {
		StringBuilder jpaQuery = new StringBuilder();
		jpaQuery.append("select NEW com.ralberex.content.model.dto.AuthorDTO");
		jpaQuery.append("(author.id, author.name, mainPage.introPic, mainPage.introText, ");
		jpaQuery.append("mainPage.logo, mainPage.title, mainPage.metaDesc, mainPage.metaKeyWordsOfPage,");
		jpaQuery.append("mainPage.didYouKnow, mainPage.lineColor, mainPage.vitalStats, ");
		jpaQuery.append("mainPage.authorBackground, mainPage.pictureHtml, mainPage.extraTitle, ");
		jpaQuery.append("mainPage.extraHTML, mainPage.brandPromote, mainPage.selector, ");
		jpaQuery.append("author.email, author.gender, author.authorPageUrl) ");
		jpaQuery.append("from Author author join author.mainPage mainPage ");
		jpaQuery.append("where author.name = :name");
		return jpaQuery.toString();
	}

}
