package com.ralberex.content.dao.impl;

import com.ralberex.common.cache.CacheUtil;
import com.ralberex.content.dao.AbstractJPAGenericDAO;
import com.ralberex.content.dao.ISectionDAO;
import com.ralberex.content.dao.ISubSectionDAO;
import com.ralberex.content.model.dto.SubSectionDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * SubSectionDAO is a repository layer object that provides functionality that interacts with the database.
 * - Retrieve schema of a database
 * - Retrieve subSection descriptor data from the database
 * - Organize levels of Parent subcategories
 * - Organize list of related subsection objects
 * - Provide a data structure of subSection properties
 */
@Repository
public class SubSectionDAO extends AbstractJPAGenericDAO<SubSectionDTO> implements ISubSectionDAO 
{
    private static Logger logger = LoggerFactory.getLogger(SubSectionDAO.class);
    private ISectionDAO sectionDAO;

    @PersistenceContext(unitName = "bbInfo2PU")
    private transient EntityManager entityManager;

    /**
     * Retrieve BBInfo2 database schema 
     * @return List<String> list of tables in BBInfo2 database schema
     */
	@Override
	public List<String> getSchema() 
	{
		// This is not cached, so every call queries information_schema, and a failed query's
		// PersistenceException reaches the caller.
		return(getBBInfo2SchemaList());
	}

    /**
     * Gather metadata about the sub-section
     * @param subSectionName String table name for the sub-section
     * @return SubSectionDTO object containing requested metadata
     */
	@Override
	public SubSectionDTO getSubSectionHeader(String subSectionName)
	{
		logger.debug("Getting sub-section " + subSectionName + " header from BBInfo2 database");

		// This returns the cached object itself, so changes made by callers are seen by every
		// later lookup. The match is exact-case only, and the result is null for an unknown name.
		Hashtable<String, SubSectionDTO> subSections = getSubSections();
		
		return (subSections.get(subSectionName));
	}

    /**
     * Returns a SubSectionDTO of a specific sub-section, with its related subsections sorted by heading.
     * The table name is matched case-insensitively if no exact match exists.
     * @param tableName  String representing name of subSection table to be retrieved
     * @param sortBy One of the following: NAME, DATE, GENDER or AUTHOR (anything else sorts by NAME)
     * @return SubSectionDTO a specific subSection profile, or null if the sub-section is unknown
     *  - Additionally, the requested subSection will have the data structure populated
     *    with the following:
     *    - articleList (subSection content, ordered by sortBy)
     *    - related as an ArrayList of table name / heading entries
     */
    @Override
    public SubSectionDTO getSubSection(String tableName, String sortBy)
    {
        logger.debug("Getting sub-section " + tableName + " from BBInfo2 database");
    	SubSectionDTO cachedSubSection=null;

		Hashtable<String, SubSectionDTO> subSections = getSubSections();
    	
    	// An exact key match is tried first. Otherwise the first key equal to tableName ignoring
    	// case wins, and tableName takes that key's spelling so the article queries use the stored
    	// table name.
    	cachedSubSection = subSections.get(tableName);
    	if(cachedSubSection==null) {
			for(String newTableName : subSections.keySet()) {
				if(newTableName.toUpperCase().equals(tableName.toUpperCase())
				&&cachedSubSection==null)
				{
					cachedSubSection = subSections.get(newTableName);
					if(cachedSubSection!=null) {
						tableName = newTableName;
						break;
					}
				}
			}
			if(cachedSubSection==null) {
				logger.info("Unknown sub-section " + tableName + " was requested");
				return null;
			}
    	}
		// Related and the article list are set on this new object, not on the entry held in the
		// cache map.
		SubSectionDTO subSection = new SubSectionDTO(cachedSubSection);
    	if(subSection.getRelatedString().isEmpty())
		{
    		subSection.setRelated(new ArrayList<Entry<String, String>>());
		}
    	else
		{
    		subSection.setRelated(extractRelated(subSection.getRelatedString()));
		}
    	
    	// Any other sortBy value falls back to ordering by name.
    	if(sortBy.equals("NAME")) {
    		subSection.setArticleList(sectionDAO.getSubSectionArticlesOrderByName(tableName));
    	}
    	else if(sortBy.equals("DATE")) {
    		subSection.setArticleList(sectionDAO.getSubSectionArticlesOrderByDate(tableName));
    	}
    	else if(sortBy.equals("GENDER")) {
    		subSection.setArticleList(sectionDAO.getSubSectionArticlesOrderByGender(tableName));
    	}
    	else if(sortBy.equals("AUTHOR")) {
    		subSection.setArticleList(sectionDAO.getSubSectionArticlesOrderByAuthor(tableName));
    	}
    	else
    	{
    		subSection.setArticleList(sectionDAO.getSubSectionArticlesOrderByName(tableName));    		
    	}
    	
    	return(subSection);
    }

    /**
     * getData and getSubSection both call this DAO, so it must be set before any lookup.
     */
    @Override
    @Autowired
	public void setSectionDAO(ISectionDAO sectionDAO) {
		this.sectionDAO = sectionDAO;
	}

    /**
     * Get the descriptor of every subSection, cached.
     * Each subSection gets its subcategories: the subSections whose parent names it.
     * @return Hashtable<String,SubSectionDTO>
     * key: tablename; value: subSection descriptor (subcategory values: [heading, articleCount])
     */
    @Override
     public Hashtable<String, SubSectionDTO> getSubSections()
	{
    	Hashtable<String, SubSectionDTO> subSections;
    	// The first caller fills the cache and concurrent callers block until the map is ready.
    	// Every caller shares the same map and DTO objects.
    	subSections = CacheUtil.getBlocking("SubSectionDAO.getSubSections", "article", 310,
						new CacheUtil.CachePopulator<Hashtable<String, SubSectionDTO>>() {
							@Override
							public Hashtable<String, SubSectionDTO> fetch() {
								Hashtable<String, SubSectionDTO> subSections = new Hashtable<String, SubSectionDTO>();
								for(String tableName : getBBInfo2SchemaList()) {
									logger.debug("Table: " + tableName);
									SubSectionDTO subSectionData = getData(tableName);
									// Tables without readable descriptor data are skipped
									if(subSectionData != null) {
										subSections.put(tableName, subSectionData);
									}
								}
								// This pass runs only after every descriptor is loaded, because
								// each parent scans the full map for its children. A table with no
								// children gets an empty map.
								for(String parent : subSections.keySet()) {
									Hashtable<String,String[]> subCategories = new Hashtable<String,String[]>();

									for(String subSection : subSections.keySet()) {
										SubSectionDTO subSectionDTO = subSections.get(subSection);
										// A table is a subcategory of parent only when its whole
										// Parent value equals "::" + parent + "::", ignoring case;
										// for example, Parent "::Chest::" places a table under
										// "chest".
										if(subSectionDTO.getParent().toUpperCase().matches("::"+parent.toUpperCase()+"::")) {
											String data[] = { subSections.get(subSection).getHeading(), subSections.get(subSection).getArticleCount().toString()};
											subCategories.put(subSection, data);
										}
									}
									subSections.get(parent).setSubCategories(subCategories);
								}
								return subSections;
							}
						});
		return subSections;
    }

    /**
     *  Retrieve BBInfo2 database schema via native query
     *  Handle exception when the query fails
     * @return List<String> of table names; a failed query's PersistenceException is rethrown
     */
	@SuppressWarnings("unchecked")
	private List<String> getBBInfo2SchemaList()
	{
		try
		{
			String SQL = String.format("SELECT TABLE_NAME FROM information_schema.tables WHERE TABLE_SCHEMA='bbinfo2' AND TABLE_TYPE='BASE TABLE'");
			Query query = entityManager.createNativeQuery(SQL);
			List<String> list = new ArrayList<String>();
			List<String> results = query.getResultList();
			for (int index=0;index < results.size(); index++)
			{
				String tableName  = results.get(index);
				list.add(tableName);
			}
			return list;
		}
		catch (PersistenceException e)
		{
			logger.info("Can't retrieve information_schema.tables for bbinfo2");
			throw e;
		}
	}

    /**
     * Get subSection descriptor data from the SubSection table
     * @param tableName table name
     * @return SubSectionDTO, or null if the data can't be read
     */
	private SubSectionDTO getData(String tableName)
	{
		String SQL = String.format("SELECT Heading,Related,Logo,Type,Parent FROM %s",tableName);
		Query query = entityManager.createNativeQuery(SQL);
		SubSectionDTO subSection = new SubSectionDTO();		
		try
		{
			// NoResultException and NonUniqueResultException are PersistenceExceptions, so a table
			// holding zero rows or more than one row yields null and is left out of the map.
			Object[] row = (Object[]) query.getSingleResult();
			subSection.setTable(tableName);
			subSection.setHeading((String) row[0]);
			subSection.setRelatedString((String) row[1]);
			subSection.setLogo((String) row[2]);
            subSection.setType((Character) row[3]);
            subSection.setParent((String) row[4]);
        	// sectionDAO must be set before the cache is first filled, or this call fails.
        	subSection.setArticleCount(sectionDAO.getTotalRecordCountForSubSection(tableName));
		}
		catch (PersistenceException e)
		{
			logger.info("Can't retrieve subSection data from table " + tableName);
			return null;
		}
		return subSection;
	}

    /**
     * Extracts the "page=" references from the related string and maps each known
     * subSection to its heading, sorted by heading.
     * @param relatedString raw related string of a subSection
     * @return list of table name / heading entries
     */
	private ArrayList<Entry<String, String>> extractRelated(String relatedString)
	{
		HashMap<String,String> related = new HashMap<String,String>();
		
		// For example, "index.php?page=chest_day&x=1" yields "chest_day". Only word characters are
		// captured, and the cache lookup below is case-sensitive.
		Pattern pattern = Pattern.compile("page=(\\w+)", Pattern.CASE_INSENSITIVE);
		
		Matcher extract = pattern.matcher(relatedString);
		
		while (extract.find())
		{
			String extracted = extract.group(1);
			SubSectionDTO target = getSubSections().get(extracted);
			if(target!=null)
			{
				// References to unknown tables are dropped, and repeated references collapse to
				// one entry.
				related.put(extracted, target.getHeading());
			}
		}

		// Sort the related list by heading
		ArrayList<Entry<String, String>> sorted = new ArrayList<Entry<String, String>>(related.entrySet());
        Collections.sort( sorted, new Comparator<Entry<String, String>>()
        {
            @Override
            public int compare(Entry<String, String> o1, Entry<String, String> o2 )
            {
                // Headings are compared with String.compareTo, so the order is ascending and
                // case-sensitive.
                return o1.getValue().compareTo(o2.getValue());
            }
       });

		return sorted;
	}

	@Override
	public EntityManager getEntityManager()
	{
		logger.debug("getting EntityManager");
		return entityManager;
	}
}
