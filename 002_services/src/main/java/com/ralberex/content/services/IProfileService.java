/*
 * Declares lookups of ProfileDTO by URL, including lists of amateur profiles found by full URL or
 * by type, plus boolean checks that classify a URL as an amateur, past amateur or current amateur
 * profile.
 */
package com.ralberex.content.services;

import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.exceptions.BusinessException;

import java.util.List;

public interface IProfileService {
	 ProfileDTO getProfile(String url) throws BusinessException;
	 
	 /**
	  * Returns the current amateur profile for the given profile URL.
	  * @param profileUrl
	  * @throws BusinessException
	  */
	 ProfileDTO getCurrentAmateurProfile(String profileUrl) throws BusinessException;
	 
	 List<ProfileDTO> getAmateurProfilesByURL(String fullUrl) throws BusinessException;
	 
	 List<ProfileDTO> getAmateurProfilesByType(String type) throws BusinessException;
	 
	 boolean isAmateurProfile(String url) throws BusinessException;
	 
	 boolean isPastAmateurProfiles(String url) throws BusinessException;
	 
	 boolean isCurrentAmateurProfiles(String url) throws BusinessException;
	 
	 /**
	  * Unlike the URL-based methods, this maps a state string to a type string and declares no
	  * checked exception.
	  */
	 String getProfileType(String state);
	 
	 /**
	  * Overload of getProfile that adds an isPreview flag.
	  */
	 ProfileDTO getProfile(String url,boolean isPreview) throws BusinessException;

}
