/*
 * Checks IProfileDAO's lookups against the sample profiles: by URL and type, the current profile
 * of a type, and that type's past profiles. A URL matches only when the given type matches too,
 * which findProfile and isType both show for Tom Lift.
 */
package com.ralberex.content.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralberex.content.model.dto.ProfileDTO;
import com.ralberex.content.model.util.ProfileType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:daoContext.xml")
public class ProfileDAOTest {

	@Autowired
	private IProfileDAO profileDAO;

	@Test
	public void findsAProfileOfItsType() {
		ProfileDTO tom = profileDAO.findProfile("/amateurs/tom-lift.htm", "amateur");
		assertEquals("Tom Lift", tom.getName());
		assertEquals("Leeds", tom.getLocation());
		assertEquals(ProfileType.amateur, tom.getProfileType());
		// The same URL with a different type finds nothing: findProfile returns null and isType
		// returns false.
		assertNull(profileDAO.findProfile("/amateurs/tom-lift.htm", "contest"));
		assertTrue(profileDAO.isType("/amateurs/tom-lift.htm", "amateur"));
		assertFalse(profileDAO.isType("/amateurs/tom-lift.htm", "contest"));
	}

	@Test
	public void findsTheCurrentAndThePastProfiles() {
		assertEquals("/amateurs/sara-squat.htm", profileDAO.findCurrentAmateur("amateur").getURL());
		// The three past profiles run from id 3 down to id 1. Sara Squat, the current amateur, is
		// also the first entry in this list.
		List<ProfileDTO> past = profileDAO.findPastProfiles("amateur");
		assertEquals(3, past.size());
		assertEquals("Sara Squat", past.get(0).getName());
		assertEquals(Integer.valueOf(3), past.get(0).getId());
		assertEquals("Ben Bulk", past.get(2).getName());
		assertEquals(Integer.valueOf(1), past.get(2).getId());
		// A type with no current profile gives null from findCurrentAmateur.
		assertNull(profileDAO.findCurrentAmateur("pro"));
	}
}
