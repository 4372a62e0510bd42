package com.ralberex.content.dao;

import com.ralberex.content.model.dto.SubSectionDTO;

import java.util.Hashtable;
import java.util.List;

import javax.persistence.EntityManager;

public interface ISubSectionDAO extends IGenericDAO<SubSectionDTO>{
	
	public abstract SubSectionDTO getSubSection(String sectionName, String subSectionName);
	
	/*
	 * Returns the header data of the given sub section.
	 * 
	 * @param subSectionName
	 *            sub section name
	 */
    SubSectionDTO getSubSectionHeader(String subSectionName);
	
	/**
	 * Redeclared from IGenericDAO with the same contract.
	 */
	@Override
	EntityManager getEntityManager();
	
	
    List<String> getSchema();
	
	Hashtable<String, SubSectionDTO> getSubSections();
	
	/**
	 * The section DAO is supplied through this setter rather than a constructor.
	 */
	void setSectionDAO(ISectionDAO sectionDAO);

}
