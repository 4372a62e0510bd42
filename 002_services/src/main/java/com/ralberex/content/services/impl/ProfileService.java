/*
 * Reads athlete profiles through IProfileDAO, keyed by the type of a URL. typeOf tries each
 * ProfileType in declaration order with isType and takes the first type that holds the URL.
 * getProfile reads through the article cache unless the request is a preview. The amateur checks
 * compare a URL with the current amateur found for its type. DAO access goes through DAOCalls, so
 * persistence errors become BusinessException.
 */
package com.ralberex.content.services.impl;

import com.ralberex.content.dao.IProfileDAO;
import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.exceptions.BusinessException;
import com.ralberex.content.model.util.ProfileType;
import com.ralberex.content.services.IProfileService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Athlete profiles through IProfileDAO; a URL's type is the first profile table that holds it.
 */
@Service
public class ProfileService implements IProfileService {

	private static Logger logger = LoggerFactory.getLogger(ProfileService.class);

	@Autowired
	private IProfileDAO profileDAO;

	@Override
	public ProfileDTO getProfile(String url) throws BusinessException {
		return getProfile(url, false);
	}

	@Override
	public ProfileDTO getProfile(final String url, boolean isPreview) throws BusinessException {
		// The cache key carries the URL, e.g. "getProfile:/amateurs/tom-lift.htm"; a preview runs
		// the lookup directly each time, which is why two preview reads give different objects.
		return DAOCalls.cached("getProfile:" + url, isPreview, () -> {
			ProfileType type = typeOf(url);
			return type == null ? null : profileDAO.findProfile(url, type.name());
		});
	}

	@Override
	public ProfileDTO getCurrentAmateurProfile(final String profileUrl) throws BusinessException {
		return DAOCalls.call("getCurrentAmateurProfile " + profileUrl, () -> {
			ProfileType type = typeOf(profileUrl);
			return type == null ? null : profileDAO.findCurrentAmateur(type.name());
		});
	}

	@Override
	public List<ProfileDTO> getAmateurProfilesByURL(final String fullUrl) throws BusinessException {
		// Only the type search runs inside DAOCalls here; a URL with no type passes null on to
		// getAmateurProfilesByType.
		ProfileType type = DAOCalls.call("getAmateurProfilesByURL " + fullUrl, () -> typeOf(fullUrl));
		return getAmateurProfilesByType(type == null ? null : type.name());
	}

	@Override
	public List<ProfileDTO> getAmateurProfilesByType(String type) throws BusinessException {
		// In the tests, "AMATEUR" is accepted and "legend" is refused; an unparsed type throws
		// before any DAO call.
		final ProfileType profileType = ProfileType.parseProfile(type);
		if (profileType == null) {
			throw new BusinessException("Unknown profile type " + type);
		}
		return DAOCalls.call("getAmateurProfilesByType " + type, () -> profileDAO.findPastProfiles(profileType.name()));
	}

	@Override
	public boolean isAmateurProfile(final String url) throws BusinessException {
		return DAOCalls.call("isAmateurProfile " + url, () -> profileDAO.isType(url, ProfileType.amateur.name()));
	}

	@Override
	public boolean isPastAmateurProfiles(String url) throws BusinessException {
		// The current-amateur lookup runs only when the isType check is true, because &&
		// short-circuits.
		return isAmateurProfile(url) && !isCurrentAmateurProfiles(url);
	}

	@Override
	public boolean isCurrentAmateurProfiles(String url) throws BusinessException {
		ProfileDTO current = getCurrentAmateurProfile(url);
		// The current profile must have the given URL, compared ignoring case; no current profile
		// means false.
		return current != null && current.getURL().equalsIgnoreCase(url);
	}

	@Override
	public String getProfileType(String state) {
		ProfileType type = ProfileType.parseProfile(state);
		return type == null ? null : type.name();
	}

	/**
	 * Makes one isType query per ProfileType until one matches, so an unknown URL costs a query
	 * for every type and is logged.
	 */
	private ProfileType typeOf(String url) {
		for (ProfileType type : ProfileType.values()) {
			if (profileDAO.isType(url, type.name())) {
				return type;
			}
		}
		logger.info("No profile was found under url = " + url);
		return null;
	}
}
