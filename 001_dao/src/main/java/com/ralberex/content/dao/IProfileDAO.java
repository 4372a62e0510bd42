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
	 * Fetch the profile of an athlete by URL and type. Here profile is the
	 * full characterization of athletes. The type could be
	 * contest/pro/amateur/diary etc.
	 * 
	 * @param url
	 *            profile URL
	 * @param type
	 *            profile type of athletes.
	 * @return profile of the athlete for that particular type.
	 */
	
	public abstract ProfileDTO findProfile(final String url,
			final String type);

	/**
	 * Fetches the current amateur profile of an athlete.
	 * 
	 * @param type
	 *            profile type of athletes.
	 */
	public abstract ProfileDTO findCurrentAmateur(String type);

	/**
	 * Validates the type of athlete.
	 * 
	 * @param url
	 *            profile URL
	 * @param type
	 *            athlete type.
	 */
	boolean isType(String url, String type);
	
	/*
	 * Return list of athelete's past profiles
	 * 
	 * This method fetches the past Profile/s of the given type.
	 * 
	 * @param type profile type of athletes
	 */
	public abstract ArrayList<ProfileDTO> findPastProfiles(String type);
}
