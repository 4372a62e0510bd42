package com.ralberex.content.dao;

import com.ralberex.content.model.dto.ProfileDTO;

import java.util.ArrayList;

/**
 * 
 * 
 *         Fetches profiles of athletes.
 * 
 */
public interface IProfileDAO extends IGenericDAO<ProfileDTO>{

	/**
	 * Fetch the profile of an athlete by name and type. Here profile is the
	 * full characterization of athletes. The type could be
	 * contest/pro/amateur/diary etc.
	 * 
	 * @param athleteId
	 *            athlete name
	 * @param type
	 *            profile type of athletes.
	 * @return profile of the athlete for that particular type.
	 */
	
	public abstract ProfileDTO findProfile(final String athleteId,
			final String type);

	/**
	 * Fetches the current amateur profile of an athlete.
	 * 
	 * @param athleteId
	 *            athlete name
	 */
	public abstract ProfileDTO findCurrentAmateur(String athleteId);

	/**
	 * Validates the type of athlete.
	 * 
	 * @param athleteId
	 *            athlete name
	 * @param type
	 *            athlete type.
	 */
	boolean isType(String athleteId, String type);
	
	/*
	 * Return list of athelete's past profiles
	 * 
	 * This method fetches the given athlete past Profile/s.
	 * 
	 * @param athleteName athlete name
	 */
	public abstract ArrayList<ProfileDTO> findPastProfiles(String athleteName);
}
