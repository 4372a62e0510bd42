/*
 * Reads profile rows with native SQL through the amateursPU persistence unit, from a table whose
 * name is the type argument. Two static builders select the same twenty-seven columns: one filters
 * by a url pattern bound as parameter 1, the other by the latest date. findProfile and
 * findCurrentAmateur then copy each column by position into a ProfileDTO. isType checks whether a
 * url exists in a table, and findPastProfiles lists name, location and url, newest first. Errors
 * are logged and end as false, null or a possibly empty list, apart from the failures isType and
 * the mappings do not catch.
 */
package com.ralberex.content.dao.impl;

import com.ralberex.content.dao.AbstractJPAGenericDAO;
import com.ralberex.content.dao.IProfileDAO;
import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.util.ProfileType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ProfileDAO extends AbstractJPAGenericDAO<ProfileDTO> implements IProfileDAO{

	
	//static
	private static Logger logger = LoggerFactory
			.getLogger(ProfileDAO.class);


	// fields
	@PersistenceContext(unitName = "amateursPU")
	private transient EntityManager entityManager;

	// public
	public EntityManager getEntityManager() {
		return entityManager;
	}


	/**
	 * @see com.ralberex.content.dao.IProfileDAO#isType(java.lang.String, java.lang.String)
	 */
	public boolean isType(String url, String type) {
		// The result is true only when a row matches: the constant 'True' comes back as the
		// scalar, and Boolean.parseBoolean accepts it regardless of case. The url is compared with
		// LIKE, so % and _ inside it act as wildcards.
		Boolean result = Boolean.FALSE;
		String queryString = "SELECT 'True' FROM " + type + " WHERE url LIKE ?1";
		try {
			Query query = entityManager.createNativeQuery(queryString);
			query.setParameter(1, url);
			Object scalarValue = query.getSingleResult();
			if (null != scalarValue) {
				result = Boolean.parseBoolean((String) scalarValue);
			}
		} catch (NoResultException ex) {
			// An unmatched url is the only case caught here. Any other persistence error,
			// including more than one matching row from getSingleResult, propagates to the caller.
			result = Boolean.FALSE;
		}
		return result;
	}

	/**
	 * @see com.ralberex.content.dao.IProfileDAO#findProfile(java.lang.String, java.lang.String)
	 */
	public ProfileDTO findProfile(final String URL, String type) {
		logger.debug("Getting profile for " + URL + ", type: " + type);

		// The table name is built into the query text, and the url is then bound to the ?1
		// placeholder that profileQueryString leaves.
		String queryString = profileQueryString(type);
		ProfileDTO profileDTO = null;
		Query query = entityManager.createNativeQuery(queryString);
		query.setParameter(1, URL);
		try {
			// Each index below must follow the SELECT column order in profileQueryString. The
			// casts expect the driver to return an Integer id, a Date, Shorts for age and yearsBB,
			// and a Character for gender. Any other type raises a ClassCastException, which
			// neither catch handles.
			Object[] resultArray = (Object[]) query.getSingleResult();
			// ArrayUtils.isEmpty treats both a null and a zero-length array as empty, leaving
			// profileDTO null.
			if (!ArrayUtils.isEmpty(resultArray)) {
				profileDTO = new ProfileDTO();
				profileDTO.setId((Integer) resultArray[0]);
				profileDTO.setName((String) resultArray[1]);
				profileDTO.setDate((Date) resultArray[2]);
				profileDTO.setEmail((String) resultArray[3]);
				profileDTO.setLocation((String) resultArray[4]);
				profileDTO.setAge((Short) resultArray[5]);
				profileDTO.setGender(((Character) resultArray[6]).toString());
				profileDTO.setHeight((String) resultArray[7]);
				profileDTO.setWeight((String) resultArray[8]);
				profileDTO.setYearsBodyBuilding((Short) resultArray[9]);
				profileDTO.setFavoriteBodyPart((String) resultArray[10]);
				profileDTO.setFavoriteExercise((String) resultArray[11]);
				profileDTO.setFavoriteSupplements((String) resultArray[12]);
				profileDTO.setHowStarted((String) resultArray[13]);
				profileDTO.setWhatWorkout((String) resultArray[14]);
				profileDTO.setWhatNutrition((String) resultArray[15]);
				profileDTO.setWhatSupplements((String) resultArray[16]);
				profileDTO.setWhyLoveBodyBuilding((String) resultArray[17]);
				profileDTO.setFuturePlans((String) resultArray[18]);
				profileDTO.setWhatOneTip((String) resultArray[19]);
				profileDTO.setFavoriteBodyBuilders((String) resultArray[20]);
				profileDTO.setOtherHeading((String) resultArray[21]);
				profileDTO.setOtherHTML((String) resultArray[22]);
				profileDTO.setURL((String) resultArray[23]);
				profileDTO.setMainPicSmallFilename((String) resultArray[24]);
				profileDTO.setMainPicLargeFilename((String) resultArray[25]);
				profileDTO.setMeasurements((String) resultArray[26]);
				// The profile type comes from the type argument rather than from a column, so it
				// reflects the table the row was read from.
				profileDTO.setProfileType(ProfileType.parseProfile(type));
			}
		} catch (NoResultException nre) {
			// NoResultException is caught before PersistenceException because it is a subclass.
			// Both paths return null, and the second one also covers several rows matching the url
			// pattern.
			logger.info("No entity found for url " + URL + " under table "
					+ type);
		} catch (PersistenceException e) {
			logger.info("Error while getting profile for " + URL + ", type: "
					+ type + " " + e.getMessage());
		}
		return profileDTO;
	}

	/**
	 * @see com.ralberex.content.dao.IProfileDAO#findPastProfiles(java.lang.String)
	 */
	public ArrayList<ProfileDTO> findPastProfiles(String type) {
		// Rows are sorted by Date descending, so the first element is the newest profile.
		String queryString = "SELECT name, location, url FROM " + type
				+ " ORDER BY Date DESC";
		Query query = entityManager.createNativeQuery(queryString);
		ArrayList<ProfileDTO> result = new ArrayList<ProfileDTO>();		
		try {
			List resultArray = query.getResultList();
			// The first constructor argument counts down from the row count: with three rows the
			// newest gets 3 and the oldest gets 1.
			int size = resultArray.size();
			for (Object o : resultArray) {
				Object[] records = (Object[]) o;
				result.add(new ProfileDTO(size, (String) records[0],
						(String) records[1], (String) records[2]));
				size--;
			}
		} catch (Exception ex) {
			// Any exception is caught here, so a failure before or during the loop returns an
			// empty or partly filled list instead of throwing.
			logger.info("Error while getting profiles for type: " + type + " "
					+ ex.getMessage());
		} 
		return result;
	}

	// private
	// The url is bound as positional parameter 1 by the caller.
	private static String profileQueryString(String profileType) {
		// The columns are listed in the order that findProfile reads them by index. Adding,
		// removing or reordering a column means changing that mapping as well.
		StringBuilder query = new StringBuilder();

		query.append("SELECT ");
		query.append("id, name, date, email, location, age, gender,");
		query.append("height, weight, yearsBB, favBodypart, favExercise,");
		query.append("favSupplements, howStarted, whatWorkout, whatNutrition,");
		query.append("whatSupplements, whyLove, futurePlans, whatOneTip,");
		query.append("favBodybuilders, otherHeading, otherHTML, URL,");
		query.append("mainPicSmallFilename, mainPicLargeFilename, measurements ");
		query.append("FROM " + profileType + " ");
		query.append("WHERE url LIKE ?1");

		return query.toString();
	}

	/**
	 * @see com.ralberex.content.dao.IProfileDAO#findCurrentAmateur(java.lang.String)
	 */
	public ProfileDTO findCurrentAmateur(String type) {

		// No parameter is bound, because the builder selects the rows whose date equals the latest
		// date in the table.
		String queryString = currentProfileQueryString(type);
		ProfileDTO profileDTO = null;
		Query query = entityManager.createNativeQuery(queryString);
		try {
			// This is the same positional mapping as in findProfile, and both depend on the two
			// builders keeping identical column lists.
			Object[] resultArray = (Object[]) query.getSingleResult();
			if (!ArrayUtils.isEmpty(resultArray)) {
				profileDTO = new ProfileDTO();
				profileDTO.setId((Integer) resultArray[0]);
				profileDTO.setName((String) resultArray[1]);
				profileDTO.setDate((Date) resultArray[2]);
				profileDTO.setEmail((String) resultArray[3]);
				profileDTO.setLocation((String) resultArray[4]);
				profileDTO.setAge((Short) resultArray[5]);
				profileDTO.setGender(((Character) resultArray[6]).toString());
				profileDTO.setHeight((String) resultArray[7]);
				profileDTO.setWeight((String) resultArray[8]);
				profileDTO.setYearsBodyBuilding((Short) resultArray[9]);
				profileDTO.setFavoriteBodyPart((String) resultArray[10]);
				profileDTO.setFavoriteExercise((String) resultArray[11]);
				profileDTO.setFavoriteSupplements((String) resultArray[12]);
				profileDTO.setHowStarted((String) resultArray[13]);
				profileDTO.setWhatWorkout((String) resultArray[14]);
				profileDTO.setWhatNutrition((String) resultArray[15]);
				profileDTO.setWhatSupplements((String) resultArray[16]);
				profileDTO.setWhyLoveBodyBuilding((String) resultArray[17]);
				profileDTO.setFuturePlans((String) resultArray[18]);
				profileDTO.setWhatOneTip((String) resultArray[19]);
				profileDTO.setFavoriteBodyBuilders((String) resultArray[20]);
				profileDTO.setOtherHeading((String) resultArray[21]);
				profileDTO.setOtherHTML((String) resultArray[22]);
				profileDTO.setURL((String) resultArray[23]);
				profileDTO.setMainPicSmallFilename((String) resultArray[24]);
				profileDTO.setMainPicLargeFilename((String) resultArray[25]);
				profileDTO.setMeasurements((String) resultArray[26]);
				profileDTO.setProfileType(ProfileType.parseProfile(type));
			}
		} catch (NoResultException nre) {
			// If several rows share the latest date, getSingleResult fails with a
			// PersistenceException and null is returned. An empty table ends in this
			// NoResultException branch, also with null.
			logger.info("No result for type: " + type + " " + nre.getMessage());
		} catch (PersistenceException e) {
			logger.info("Error while getting current profile for type: " + type
					+ " " + e.getMessage());
		}
		return profileDTO;

	}

	/**
	 * Selects the same columns in the same order as profileQueryString and differs only in the
	 * WHERE clause, where a subquery on the same table finds the maximum date.
	 */
	private static String currentProfileQueryString(String profileType) {

		StringBuilder query = new StringBuilder();

		query.append("SELECT ");
		query.append("id, name, date, email, location, age, gender,");
		query.append("height, weight, yearsBB, favBodypart, favExercise,");
		query.append("favSupplements, howStarted, whatWorkout, whatNutrition,");
		query.append("whatSupplements, whyLove, futurePlans, whatOneTip,");
		query.append("favBodybuilders, otherHeading, otherHTML, URL,");
		query.append("mainPicSmallFilename, mainPicLargeFilename, measurements ");
		query.append("FROM " + profileType + " ");
		query.append("WHERE date = (SELECT MAX(date) FROM " + profileType + ")");

		return query.toString();
	}

}
