/*
 * Reads articles from six per-category section tables and from caller-named sub-section tables,
 * and turns the rows into ArticleDTO or Article objects. The author lookups run one JPQL query per
 * section entity and copy each entity into an ArticleDTO tagged with its category link and name;
 * the combined lookup joins all six lists and then sorts them. Sub-section reads, counts and
 * random link picks use native SQL on a table name that quoteTableName wraps in backticks before
 * it is formatted into the statement. Author statistics union all six section tables, group the
 * rows by author, and can limit the groups to a given author list through getAuthorCondition.
 * Every query goes through the one injected EntityManager, and several native reads catch
 * persistence failures and return null, or zero for one count, instead of throwing.
 */
package com.ralberex.content.dao.impl;

import com.ralberex.content.dao.AbstractJPAGenericDAO;
import com.ralberex.content.dao.ISectionDAO;
import com.ralberex.content.model.article.AbstractSection;
import com.ralberex.content.model.article.Article;
import com.ralberex.content.model.article.ContestSection;
import com.ralberex.content.model.article.MindSection;
import com.ralberex.content.model.article.NutritionSection;
import com.ralberex.content.model.article.SportsSection;
import com.ralberex.content.model.article.SupplementsSection;
import com.ralberex.content.model.article.TrainingSection;
import com.ralberex.content.model.author.AuthorCategoryName;
import com.ralberex.content.model.author.AuthorGender;
import com.ralberex.content.model.author.AuthorStats;
import com.ralberex.content.model.dto.ArticleDTO;
import com.ralberex.content.model.dto.AuthorCategoryDTO;
import com.ralberex.content.model.dto.AuthorDTO;
import com.ralberex.content.model.dto.AuthorsStatsDTO;
import com.ralberex.content.model.util.ArticleDateHelper;
import com.ralberex.content.model.util.CategoryProperties;
import com.ralberex.content.model.util.SortBy;
import com.ralberex.content.model.util.SortOrder;
import com.ralberex.content.model.util.SortProperties;

import java.math.BigInteger;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SectionDAO extends AbstractJPAGenericDAO<AbstractSection> implements ISectionDAO {

	private static Logger logger = LoggerFactory.getLogger(SectionDAO.class);

	/**
	 * Supplies the category link and display name that each per-section lookup stamps onto its
	 * DTOs.
	 */
	@Autowired
	CategoryProperties categoryProperties;

	/**
	 * Loads one author's training articles, newest first, matching the author column exactly
	 * against the given name. Each entity becomes a fresh ArticleDTO, and an empty result gives an
	 * empty, mutable list.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ArticleDTO> getTrainingSectionArticlesByAuthorName(String authorName) {

		String queryString = "SELECT s FROM TrainingSection s WHERE s.author = :authorName ORDER BY s.date DESC";

		Query query = entityManager.createQuery(queryString);
		query.setParameter("authorName", authorName);

		List<TrainingSection> trainingSections = query.getResultList();
		List<ArticleDTO> articles = new ArrayList<ArticleDTO>();
		for (TrainingSection ts : trainingSections) {
			ArticleDTO dto = new ArticleDTO();
			// Spring copies each readable entity property to the DTO property with the same name
			// and an assignable type; the category fields are set after the copy so they hold the
			// configured values.
			BeanUtils.copyProperties(ts, dto);
			dto.setCategoryLink(categoryProperties.getTrainingCategoryLink());
			dto.setCategoryName(categoryProperties.getTrainingCategoryName());
			// A missing date gets the helper's default, so each DTO reaches the later date sort
			// with a date.
			if (null == dto.getDate()) {
				dto.setDate(ArticleDateHelper.getDefaultArticleDate());
			}
			articles.add(dto);
		}

		return articles;

	}

	/**
	 * Same mapping as the training lookup, run against NutritionSection with the nutrition
	 * category link and name.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ArticleDTO> getNutritionSectionArticlesByAuthorName(String authorName) {
		String queryString = "SELECT s FROM NutritionSection s WHERE s.author = :authorName ORDER BY s.date DESC";

		Query query = entityManager.createQuery(queryString);
		query.setParameter("authorName", authorName);

		List<NutritionSection> nutritionSections = query.getResultList();
		List<ArticleDTO> articles = new ArrayList<ArticleDTO>();

		for (NutritionSection s : nutritionSections) {
			ArticleDTO dto = new ArticleDTO();
			BeanUtils.copyProperties(s, dto);
			dto.setCategoryLink(categoryProperties.getNutritionCategoryLink());
			dto.setCategoryName(categoryProperties.getNutritionCategoryName());
			if (null == dto.getDate()) {
				dto.setDate(ArticleDateHelper.getDefaultArticleDate());
			}
			articles.add(dto);

		}
		return articles;
	}

	/**
	 * Same mapping as the training lookup, run against MindSection with the mind category values.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ArticleDTO> getMindSectionArticlesByAuthorName(String authorName) {
		String queryString = "SELECT s FROM MindSection s WHERE s.author = :authorName ORDER BY s.date DESC";

		Query query = entityManager.createQuery(queryString);
		query.setParameter("authorName", authorName);

		List<MindSection> mindSections = query.getResultList();
		List<ArticleDTO> articles = new ArrayList<ArticleDTO>();

		for (MindSection s : mindSections) {
			ArticleDTO dto = new ArticleDTO();
			BeanUtils.copyProperties(s, dto);
			dto.setCategoryLink(categoryProperties.getMindCategoryLink());
			dto.setCategoryName(categoryProperties.getMindCategoryName());
			if (null == dto.getDate()) {
				dto.setDate(ArticleDateHelper.getDefaultArticleDate());
			}
			articles.add(dto);

		}
		return articles;
	}

	/**
	 * Same mapping as the training lookup, run against SupplementsSection with the supplements
	 * category values.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ArticleDTO> getSupplementsSectionArticlesByAuthorName(String authorName) {
		String queryString = "SELECT s FROM SupplementsSection s WHERE s.author = :authorName ORDER BY s.date DESC";

		Query query = entityManager.createQuery(queryString);
		query.setParameter("authorName", authorName);

		List<SupplementsSection> supplementsSections = query.getResultList();
		List<ArticleDTO> articles = new ArrayList<ArticleDTO>();

		for (SupplementsSection s : supplementsSections) {
			ArticleDTO dto = new ArticleDTO();
			BeanUtils.copyProperties(s, dto);
			dto.setCategoryLink(categoryProperties.getSupplementsCategoryLink());
			dto.setCategoryName(categoryProperties.getSupplementsCategoryName());
			if (null == dto.getDate()) {
				dto.setDate(ArticleDateHelper.getDefaultArticleDate());
			}
			articles.add(dto);

		}
		return articles;
	}

	/**
	 * Same mapping as the training lookup, run against SportsSection with the sports category
	 * values.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ArticleDTO> getSportsSectionArticlesByAuthorName(String authorName) {
		String queryString = "SELECT s FROM SportsSection s WHERE s.author = :authorName ORDER BY s.date DESC";

		Query query = entityManager.createQuery(queryString);
		query.setParameter("authorName", authorName);

		List<SportsSection> sportsSections = query.getResultList();
		List<ArticleDTO> articles = new ArrayList<ArticleDTO>();

		for (SportsSection s : sportsSections) {
			ArticleDTO dto = new ArticleDTO();
			BeanUtils.copyProperties(s, dto);
			dto.setCategoryLink(categoryProperties.getSportsCategoryLink());
			dto.setCategoryName(categoryProperties.getSportsCategoryName());
			if (null == dto.getDate()) {
				dto.setDate(ArticleDateHelper.getDefaultArticleDate());
			}
			articles.add(dto);

		}
		return articles;
	}

	/**
	 * Same mapping as the training lookup, run against ContestSection with the contests category
	 * values.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ArticleDTO> getContestSectionArticlesByAuthorName(String authorName) {
		String queryString = "SELECT s FROM ContestSection s WHERE s.author = :authorName ORDER BY s.date DESC";

		Query query = entityManager.createQuery(queryString);
		query.setParameter("authorName", authorName);

		List<ContestSection> contestSections = query.getResultList();
		List<ArticleDTO> articles = new ArrayList<ArticleDTO>();

		for (ContestSection s : contestSections) {
			ArticleDTO dto = new ArticleDTO();
			BeanUtils.copyProperties(s, dto);
			dto.setCategoryLink(categoryProperties.getContestsCategoryLink());
			dto.setCategoryName(categoryProperties.getContestsCategoryName());
			if (null == dto.getDate()) {
				dto.setDate(ArticleDateHelper.getDefaultArticleDate());
			}
			articles.add(dto);

		}
		return articles;
	}

	/**
	 * Reorders the combined list by date ascending, which discards the newest-first order of each
	 * section query. Collections.sort is stable, so articles that the comparator ranks equal stay
	 * in section order.
	 */
	@Override
	public List<ArticleDTO> getAllSectionArticlesByAuthorName(String authorName) {

		List<ArticleDTO> articles = getAllArticlesByAuthorName(authorName);

		Collections.sort(articles, new SortProperties(SortBy.DATE, SortOrder.ASCENDING).getComparator());
		return articles;
	}

	/**
	 * Same combined list, sorted by the caller's SortProperties comparator instead of the default
	 * date order.
	 */
	@Override
	public List<ArticleDTO> getAllSectionArticlesByAuthorName(String authorName,
			SortProperties sortProperties) {

		List<ArticleDTO> articles = getAllArticlesByAuthorName(authorName);

		Collections.sort(articles, sortProperties.getComparator());
		return articles;
	}

	/**
	 * Starts from the training list, a new ArrayList, so addAll can grow it, then appends
	 * nutrition, contest, mind, sports and supplements in that order.
	 */
	public List<ArticleDTO> getAllArticlesByAuthorName(String authorName) {
		List<ArticleDTO> articles = getTrainingSectionArticlesByAuthorName(authorName);
		articles.addAll(getNutritionSectionArticlesByAuthorName(authorName));
		articles.addAll(getContestSectionArticlesByAuthorName(authorName));
		articles.addAll(getMindSectionArticlesByAuthorName(authorName));
		articles.addAll(getSportsSectionArticlesByAuthorName(authorName));
		articles.addAll(getSupplementsSectionArticlesByAuthorName(authorName));

		return articles;
	}

	/**
	 * Picks up to maxResults links from a sub-section table whose link does not match url, taken
	 * as a run of consecutive rows by id from a random start.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> getRandomSectionsNonMatchingURL(String subSection, String url, int maxResults) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT link FROM ").append(quoteTableName(subSection));
		// The url is a LIKE pattern, so any % or _ it contains acts as a wildcard rather than a
		// literal character.
		queryString.append(" WHERE link NOT LIKE ?");
		queryString.append(" ORDER BY id ASC");

		Random random = new Random();
		// The count uses the same NOT LIKE filter, so offsets are measured over exactly the rows
		// this query can return.
		int totalRecords = getTotalRecordCountForNonMatchingURL(subSection, url).intValue();

		List<String> result = null;

		// With fewer matching rows than maxResults nothing is queried, and the method returns null
		// rather than a shorter list.
		if (totalRecords >= maxResults) {
			// Start at a random offset, shifted back so that maxResults rows fit
			int firstResult = random.nextInt(totalRecords);
			// Examples with 10 rows and maxResults 3: a start of 7 gives 10 >= 10 and moves back
			// to 4 (rows 4 to 6), and a start of 1 stays. With 4 rows and a start of 2 the shift
			// would be negative, so the start becomes 0.
			if (firstResult + maxResults >= totalRecords) {
				if (firstResult - maxResults < 0)
					firstResult = 0;
				else
					firstResult -= maxResults;
			}
			// ORDER BY id gives the offset a fixed row order to index into.
			Query query = entityManager.createNativeQuery(queryString.toString());
			query.setParameter(1, url);
			query.setFirstResult(firstResult);
			query.setMaxResults(maxResults);

			result = (List<String>) query.getResultList();
		}

		return result;
	}

	/**
	 * Counts the sub-section rows whose link does not match the url pattern, using the same filter
	 * as the random pick.
	 */
	@Override
	public Long getTotalRecordCountForNonMatchingURL(String subSection, String url) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT COUNT(id) FROM ").append(quoteTableName(subSection));
		queryString.append(" WHERE link NOT LIKE ?");

		Query query = entityManager.createNativeQuery(queryString.toString());
		BigInteger result;
		query.setParameter(1, url);
		try {
			// The first row holds the COUNT value, cast to BigInteger; on a PersistenceException
			// the count is taken as zero.
			result = BigInteger.class.cast(query.getResultList().get(0));
		} catch (PersistenceException pe) {
			logger.info("Query retuned 0", pe);
			result = BigInteger.valueOf(0);
		}
		return result.longValue();
	}

	@Override
	public EntityManager getEntityManager() {
		return entityManager;
	}

	/**
	 * Injected for the bbInfoPU persistence unit and shared by every query in this class.
	 */
	private @PersistenceContext(unitName = "bbInfoPU")
	transient EntityManager entityManager;

	/**
	 * Builds per-author article counts and latest dates across all six sections, most prolific
	 * author first, and attaches the given author listing to the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public AuthorsStatsDTO getAuthorsStatsFromArticles(AuthorCategoryDTO categoryDTO,
			List<AuthorDTO> authorListing) {

		logger.debug("Getting authors stats by category " + categoryDTO.getCategoryName().toString());
		StringBuilder jpaNativeQuery = new StringBuilder();
		AuthorsStatsDTO authorsStatsDTO = new AuthorsStatsDTO();

		// The author filter is built before the SQL so it can be spliced into the HAVING clause
		// after the count test.
		String authorsCondition = getAuthorCondition(categoryDTO, authorListing);
		jpaNativeQuery.append("SELECT  articlesFull.Author, count(*) as ArticlesCount, max(articlesFull.Date) as LatestDate  ");
		jpaNativeQuery.append("FROM  ");
		// UNION drops duplicate rows, so a row that is identical across tables counts once; SELECT
		// * requires the six tables to have compatible column lists.
		jpaNativeQuery.append("(SELECT * FROM TrainingSection UNION ");
		jpaNativeQuery.append("SELECT * FROM NutritionSection  UNION ");
		jpaNativeQuery.append("SELECT * FROM MindSection  UNION ");
		jpaNativeQuery.append("SELECT * FROM SupplementsSection UNION ");
		jpaNativeQuery.append("SELECT * FROM SportsSection  UNION ");
		jpaNativeQuery.append("SELECT * FROM ContestSection) as articlesFull ");
		jpaNativeQuery.append("GROUP BY articlesFull.Author ");
		jpaNativeQuery.append("HAVING ArticlesCount > 0 " + authorsCondition);
		jpaNativeQuery.append("ORDER BY ArticlesCount DESC ");

		logger.error("Query: " + jpaNativeQuery.toString());
		Query query = entityManager.createNativeQuery(jpaNativeQuery.toString());

		// Each row is [author, article count, latest date], cast to String, BigInteger and
		// java.sql.Date in that order.
		List<Object[]> queryResult = (List<Object[]>) query.getResultList();
		int resultSize = queryResult.size();
		for (int i = 0; i < resultSize; i++) {
			Object[] resultArray = queryResult.get(i);
			AuthorStats authorStats = new AuthorStats((String) resultArray[0],
					(BigInteger) resultArray[1], (java.sql.Date) resultArray[2]);
			// Stats are keyed by author name, so the DTO can be looked up per author.
			authorsStatsDTO.add(authorStats.getAuthor(), authorStats);
		}

		// The full listing is attached even for authors who have no stats row.
		authorsStatsDTO.setAuthorList(authorListing);

		return authorsStatsDTO;
	}

	/**
	 * Returns a SQL fragment that limits the grouped authors to the names in authorListing, or an
	 * empty string when no gender or category filter is chosen.
	 */
	@Override
	public String getAuthorCondition(AuthorCategoryDTO categoryDTO, List<AuthorDTO> authorListing) {

		if ((categoryDTO.getAuthorGender() == AuthorGender.NONE)
				&& (categoryDTO.getCategoryName() == AuthorCategoryName.none)) {
			return "";
		}
		StringBuilder stringBuilder = new StringBuilder();
		// Colons in the stored author are compared as underscores, and the listed names are
		// converted the same way below so both sides match.
		stringBuilder.append(" AND REPLACE(articlesFull.Author, ':', '_')  IN (");

		int authorListingSize = authorListing.size();

		for (int i = 0; i < authorListingSize; i++) {
			// Backslashes are doubled, single quotes get a backslash, and colons become
			// underscores. For example, names Jo:Ann and O'Neil give IN ('Jo_Ann','O\'Neil').
			stringBuilder.append("'"
					+ authorListing.get(i).getName().replace("\\", "\\\\").replaceAll("'", "\\\\'").replaceAll(":", "_")
					+ "'" + (((i + 1) < authorListingSize) ? "," : ")"));
		}
		// An empty listing closes the list as IN (NULL), which matches no author, so the stats
		// query returns no rows.
		if (authorListingSize == 0) {
			stringBuilder.append("NULL)");
		}
		return stringBuilder.toString();
	}

	/**
	 * Lists every article in the sub-section by name; the constant 2 in the EditorsChoice column
	 * flags none of them.
	 */
	@Override
	public List<ArticleDTO> getSubSectionArticlesOrderByName(String subSection) {

		logger.debug("Getting sub-section articles sorted by name");
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT sub.ID,sub.Name,sub.Author,sub.Description,sub.Date,sub.Link,2 as EditorsChoice ");
		sb.append("FROM %s AS sub ");
		sb.append("ORDER BY Name");
		String SQL = String.format(sb.toString(), quoteTableName(subSection));

		List<ArticleDTO> articles;
		try {
			articles = loadArticleList(SQL);
		} catch (PersistenceException e) {
			logger.info("Can't retrieve articles from table " + subSection);
			return null;
		}
		return articles;
	}

	/**
	 * Lists the sub-section by date, with the newest editor's choice article first when one
	 * exists.
	 */
	@Override
	public List<ArticleDTO> getSubSectionArticlesOrderByDate(String subSection) {

		StringBuilder sb = new StringBuilder();
		// The first branch picks the single newest row whose link has EditorsChoice 'Yes' in
		// writers.articles and tags it 1.
		sb.append("(SELECT sub.ID,sub.Name,sub.Author,sub.Description,sub.Date,sub.Link,1 as EditorsChoice ");
		sb.append("FROM %s AS sub LEFT JOIN writers.articles ON sub.Link = articles.URL ");
		sb.append("WHERE articles.EditorsChoice = 'Yes' ");
		sb.append("ORDER BY date DESC LIMIT 1) ");
		sb.append("UNION ");
		sb.append("(SELECT sub.ID,sub.Name,sub.Author,sub.Description,sub.Date,sub.Link,2 as EditorsChoice ");
		sb.append("FROM %s AS sub ");
		// The second branch takes every other row, tagged 2; IFNULL turns a missing pick into id
		// 0, so no row is excluded.
		sb.append("WHERE sub.ID!=IFNULL(( ");
		sb.append("   SELECT sub.ID FROM %s AS sub LEFT JOIN writers.articles ON sub.Link = articles.URL WHERE articles.EditorsChoice = 'Yes' ORDER BY sub.Date DESC LIMIT 1),0)) ");
		// Sorting on the tag first places the pick (1) above the rest (2), each part newest first.
		sb.append("ORDER BY EditorsChoice, date DESC");
		String table = quoteTableName(subSection);
		// All three %s slots take the same quoted table name.
		String SQL = String.format(sb.toString(), table, table, table);

		List<ArticleDTO> articles;
		try {
			articles = loadArticleList(SQL);
		} catch (PersistenceException e) {
			logger.info("Can't retrieve articles from table " + subSection);
			return null;
		}
		return articles;
	}

	/**
	 * Lists every article in the sub-section by author, with none flagged as editor's choice.
	 */
	@Override
	public List<ArticleDTO> getSubSectionArticlesOrderByAuthor(String subSection) {

		StringBuilder sb = new StringBuilder();
		sb.append("SELECT sub.ID,sub.Name,sub.Author,sub.Description,sub.Date,sub.Link,2 as EditorsChoice ");
		sb.append("FROM %s AS sub ");
		sb.append("ORDER BY sub.Author");
		String SQL = String.format(sb.toString(), quoteTableName(subSection));

		List<ArticleDTO> articles;
		try {
			articles = loadArticleList(SQL);
		} catch (PersistenceException e) {
			logger.info("Can't retrieve articles from table " + subSection);
			return null;
		}
		return articles;
	}

	/**
	 * Lists every article in the sub-section by its Gender column, then by author, with none
	 * flagged.
	 */
	@Override
	public List<ArticleDTO> getSubSectionArticlesOrderByGender(String subSection) {

		StringBuilder sb = new StringBuilder();
		sb.append("SELECT sub.ID,sub.Name,sub.Author,sub.Description,sub.Date,sub.Link,2 as EditorsChoice ");
		sb.append("FROM %s AS sub ");
		sb.append("ORDER BY sub.Gender,sub.Author");
		String SQL = String.format(sb.toString(), quoteTableName(subSection));

		List<ArticleDTO> articles;
		try {
			articles = loadArticleList(SQL);
		} catch (PersistenceException e) {
			logger.info("Can't retrieve articles from table " + subSection);
			return null;
		}
		return articles;
	}

	/**
	 * Backtick-quotes each dot-separated part of a table name and doubles any backtick inside it.
	 * For example, writers.Training becomes `writers`.`Training`, and a`b becomes `a``b`. A null
	 * name gives null.
	 */
	private static String quoteTableName(String name) {
		if (name == null) {
			return null;
		}
		// The -1 limit keeps empty parts, so a trailing dot yields a final empty quoted part.
		String[] parts = name.split("\\.", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append('.');
			}
			sb.append('`').append(parts[i].replace("`", "``")).append('`');
		}
		return sb.toString();
	}

	/**
	 * Maps native rows by position: ID, Name, Author, Description, Date, Link, then the
	 * EditorsChoice tag. Every sub-section query must select exactly that column order.
	 */
	private List<ArticleDTO> loadArticleList(String SQL) {

		logger.debug("loadArticleList");
		logger.debug("SQL\n" + SQL);

		List<ArticleDTO> articles = new ArrayList<ArticleDTO>();
		List results = null;
		Query query = entityManager.createNativeQuery(SQL);
		try {
			results = query.getResultList();
		} catch (Exception e) {
			logger.error("Error getting article list", e);
			// The failure is rethrown after logging, so the sub-section callers can catch it and
			// return null.
			throw e;
		}
		for (int index = 0; index < results.size(); index++) {
			Object[] row = (Object[]) results.get(index);
			ArticleDTO article = new ArticleDTO();
			// The ID column is cast to Integer, then widened to the DTO's long id.
			Integer id = (Integer) row[0];
			article.setId(id.longValue());
			article.setName((String) row[1]);
			article.setAuthor((String) row[2]);
			article.setDescription((String) row[3]);
			// A null date becomes the epoch, new Date(0), rather than staying null.
			if (row[4] == null) {
				article.setDate(new java.sql.Date(0l));
			} else {
				article.setDate((java.sql.Date) row[4]);
			}
			article.setLink((String) row[5]);
			// The EditorsChoice literal comes back as a Number (an INT on MariaDB). Only 1, the
			// editor's choice pick, maps to true.
			article.setEditorsChoice(((Number) row[6]).intValue() == 1);
			articles.add(article);
		}
		return articles;
	}

	/**
	 * Counts all rows in the sub-section table, returning null instead of zero when the query
	 * fails.
	 */
	@Override
	public Long getTotalRecordCountForSubSection(String subSection) {

		logger.debug("Getting article count for sub-section " + subSection);

		String SQL = String.format("SELECT count(*) AS ArticleCount FROM %s", quoteTableName(subSection));
		Query query = entityManager.createNativeQuery(SQL);
		BigInteger count;
		try {
			count = (BigInteger) query.getSingleResult();
		} catch (PersistenceException e) {
			logger.info("Can't retrieve sub-section count from table " + subSection);
			return null;
		}
		return Long.valueOf(count.longValue());
	}

	@Override
	/**
	 * @param subSection
	 *            The table that contains the join information between a specific sub-section of a
	 *            category
	 * @param maxResults
	 *            The number of articles to return
	 * 
	 *            Returns a list of the articles and descriptions from the current sub-section
	 *            descending by date
	 */
	public List<Article> findLatestArticlesBySubSection(String subSection, int maxResults) {
		// Stays null when subSection is null, so no query runs.
		List<Article> articleResult = null;

		if (subSection != null) {
			StringBuilder sb = new StringBuilder();
			sb.append("SELECT sub.Name,sub.Date,sub.Description,Logo,IntroPic,Link,LogoHTML  ");
			sb.append(" FROM %s AS sub ");
			sb.append(" LEFT JOIN writers.articles on sub.Link=articles.URL ");
			sb.append(" ORDER BY sub.Date desc  ");
			sb.append(" LIMIT %d ");

			// maxResults is formatted straight into LIMIT as an integer literal.
			String SQL = String.format(sb.toString(), quoteTableName(subSection), maxResults);
			Query query = entityManager.createNativeQuery(SQL);
			List<Object[]> results = null;

			try {
				results = query.getResultList();
			} catch (Exception e) {
				logger.info("Can't retrieve articles from table " + subSection);
				return null;
			}

			// Columns map by position, and the Article keeps the subSection name as given, without
			// the quoting.
			articleResult = new ArrayList<Article>(results.size());
			for (Object[] result : results) {
				Article a = new Article();
				a.setName((String) result[0]);
				a.setSubSection(subSection);
				a.setPublishedDate((java.util.Date) result[1]);
				a.setDescription((String) result[2]);
				a.setLogo((String) result[3]);
				a.setIntroPic((String) result[4]);
				a.setURL((String) result[5]);
				a.setLogoHTML((String) result[6]);

				articleResult.add(a);
			}
		}

		return articleResult;
	}
}
