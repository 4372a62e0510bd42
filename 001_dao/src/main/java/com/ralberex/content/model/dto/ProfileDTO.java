/*
 * Holds one athlete profile as a mutable bean. The short constructor fills only id, name, location
 * and URL, enough for a listing. The no-argument constructor leaves every field null for callers
 * that fill the full profile through setters. The profileType records which profile table the row
 * came from.
 */
package com.ralberex.content.model.dto;

import com.ralberex.content.model.Identifiable;
import com.ralberex.content.model.util.ProfileType;

import java.util.Date;

/**
 * An athlete profile of the amateurs database.
 */
public class ProfileDTO implements Identifiable {

	private Integer id;

	private String name;

	private Date date;

	private String email;

	private String location;

	/**
	 * A Short, so it can be null when the age is unknown, and it cannot hold values above 32767.
	 */
	private Short age;

	private String gender;

	/**
	 * Stored as text, so height and weight keep whatever units and format they were given.
	 */
	private String height;

	private String weight;

	/**
	 * Boxed like age, so an absent value stays null.
	 */
	private Short yearsBodyBuilding;

	private String favoriteBodyPart;

	private String favoriteExercise;

	private String favoriteSupplements;

	private String howStarted;

	private String whatWorkout;

	private String whatNutrition;

	private String whatSupplements;

	private String whyLoveBodyBuilding;

	private String futurePlans;

	private String whatOneTip;

	private String favoriteBodyBuilders;

	private String otherHeading;

	private String otherHTML;

	/**
	 * Keeps the upper-case name of its getter and setter, getURL and setURL.
	 */
	private String URL;

	/**
	 * File names of the main picture in two sizes, set separately.
	 */
	private String mainPicSmallFilename;

	private String mainPicLargeFilename;

	private String measurements;

	/**
	 * May be null, as ProfileType.parseProfile returns for a name that matches no table.
	 */
	private ProfileType profileType;

	/**
	 * Leaves all fields null, including id and profileType, until setters fill them.
	 */
	public ProfileDTO() {
	}

	/**
	 * Fills only the four listing fields; every other field, profileType included, stays null.
	 */
	public ProfileDTO(Integer id, String name, String location, String URL) {
		this.id = id;
		this.name = name;
		this.location = location;
		this.URL = URL;
	}

	@Override
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setAge(Short age) {
		this.age = age;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setYearsBodyBuilding(Short yearsBodyBuilding) {
		this.yearsBodyBuilding = yearsBodyBuilding;
	}

	public void setFavoriteBodyPart(String favoriteBodyPart) {
		this.favoriteBodyPart = favoriteBodyPart;
	}

	public void setFavoriteExercise(String favoriteExercise) {
		this.favoriteExercise = favoriteExercise;
	}

	public void setFavoriteSupplements(String favoriteSupplements) {
		this.favoriteSupplements = favoriteSupplements;
	}

	public void setHowStarted(String howStarted) {
		this.howStarted = howStarted;
	}

	public void setWhatWorkout(String whatWorkout) {
		this.whatWorkout = whatWorkout;
	}

	public void setWhatNutrition(String whatNutrition) {
		this.whatNutrition = whatNutrition;
	}

	public void setWhatSupplements(String whatSupplements) {
		this.whatSupplements = whatSupplements;
	}

	public void setWhyLoveBodyBuilding(String whyLoveBodyBuilding) {
		this.whyLoveBodyBuilding = whyLoveBodyBuilding;
	}

	public void setFuturePlans(String futurePlans) {
		this.futurePlans = futurePlans;
	}

	public void setWhatOneTip(String whatOneTip) {
		this.whatOneTip = whatOneTip;
	}

	public void setFavoriteBodyBuilders(String favoriteBodyBuilders) {
		this.favoriteBodyBuilders = favoriteBodyBuilders;
	}

	public void setOtherHeading(String otherHeading) {
		this.otherHeading = otherHeading;
	}

	public void setOtherHTML(String otherHTML) {
		this.otherHTML = otherHTML;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}

	public void setMainPicSmallFilename(String mainPicSmallFilename) {
		this.mainPicSmallFilename = mainPicSmallFilename;
	}

	public void setMainPicLargeFilename(String mainPicLargeFilename) {
		this.mainPicLargeFilename = mainPicLargeFilename;
	}

	public void setMeasurements(String measurements) {
		this.measurements = measurements;
	}

	public ProfileType getProfileType() {
		return profileType;
	}

	/**
	 * Accepts null, so a profile whose table name was not recognized keeps no type.
	 */
	public void setProfileType(ProfileType profileType) {
		this.profileType = profileType;
	}
}
