/*
 * Integration tests of IProfileService against the profile data of servicesContext.xml. They cover
 * lookup by URL for each type, caching versus preview reads, and the current and past amateur
 * checks. The test data makes Sara the current amateur and Tom a past one.
 */
package com.ralberex.content.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.exceptions.BusinessException;
import com.ralberex.content.model.util.ProfileType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:servicesContext.xml")
public class ProfileServiceTest {

	private static final String TOM = "/amateurs/tom-lift.htm";

	private static final String SARA = "/amateurs/sara-squat.htm";

	@Autowired
	private IProfileService profileService;

	@Test
	public void findsProfilesOfEachType() throws Exception {
		ProfileDTO carl = profileService.getProfile("/contest/carl-contest.htm");
		assertEquals(ProfileType.contest, carl.getProfileType());
		// Same object on the second non-preview read shows the cache served it.
		assertSame(carl, profileService.getProfile("/contest/carl-contest.htm", false));
		ProfileDTO tom = profileService.getProfile(TOM, true);
		assertEquals("Tom Lift", tom.getName());
		// Preview reads skip the cache, so each returns a new object.
		assertNotSame(tom, profileService.getProfile(TOM, true));
		assertNull(profileService.getProfile("/amateurs/nobody.htm"));
	}

	@Test
	public void findsTheCurrentAndPastAmateurs() throws Exception {
		// The current amateur is found through the type of Tom's URL, and it is Sara.
		assertEquals(SARA, profileService.getCurrentAmateurProfile(TOM).getURL());
		assertEquals("Sara Squat", profileService.getAmateurProfilesByURL(TOM).get(0).getName());
		// The type is parsed regardless of case, and the data holds three past amateurs.
		assertEquals(3, profileService.getAmateurProfilesByType("AMATEUR").size());
		assertTrue(profileService.isAmateurProfile(TOM));
		assertFalse(profileService.isAmateurProfile("/contest/carl-contest.htm"));
		assertTrue(profileService.isCurrentAmateurProfiles(SARA));
		assertFalse(profileService.isCurrentAmateurProfiles(TOM));
		assertTrue(profileService.isPastAmateurProfiles(TOM));
		assertFalse(profileService.isPastAmateurProfiles(SARA));
		assertEquals("contest", profileService.getProfileType("Contest"));
		// A name that matches no ProfileType gives null instead of an exception.
		assertNull(profileService.getProfileType("state"));
	}

	@Test(expected = BusinessException.class)
	public void refusesAnUnknownProfileType() throws Exception {
		profileService.getAmateurProfilesByType("legend");
	}
}
