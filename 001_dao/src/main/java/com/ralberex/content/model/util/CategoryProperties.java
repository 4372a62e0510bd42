/*
 * Holds the link and display name of each section's category page, injected by Spring from
 * property keys. The placeholders are resolved only when Spring creates the object as a bean; an
 * instance made with new keeps every field null. Each section has one link key and one name key
 * under category.<section>, and each getter returns its field unchanged.
 */
package com.ralberex.content.model.util;

import org.springframework.beans.factory.annotation.Value;

/**
 * Link and name of each section's category page, from content.properties.
 */
public class CategoryProperties {

	/**
	 * If a key is missing from the properties, Spring's placeholder resolution fails when the bean
	 * is created, unless it is set to ignore unresolved placeholders.
	 */
	@Value("${category.training.link}")
	private String trainingCategoryLink;

	@Value("${category.training.name}")
	private String trainingCategoryName;

	@Value("${category.nutrition.link}")
	private String nutritionCategoryLink;

	@Value("${category.nutrition.name}")
	private String nutritionCategoryName;

	@Value("${category.mind.link}")
	private String mindCategoryLink;

	@Value("${category.mind.name}")
	private String mindCategoryName;

	@Value("${category.supplements.link}")
	private String supplementsCategoryLink;

	@Value("${category.supplements.name}")
	private String supplementsCategoryName;

	@Value("${category.sports.link}")
	private String sportsCategoryLink;

	@Value("${category.sports.name}")
	private String sportsCategoryName;

	/**
	 * The key segment is contests, plural, although the entity is ContestSection.
	 */
	@Value("${category.contests.link}")
	private String contestsCategoryLink;

	@Value("${category.contests.name}")
	private String contestsCategoryName;

	public String getTrainingCategoryLink() {
		return trainingCategoryLink;
	}

	public String getTrainingCategoryName() {
		return trainingCategoryName;
	}

	public String getNutritionCategoryLink() {
		return nutritionCategoryLink;
	}

	public String getNutritionCategoryName() {
		return nutritionCategoryName;
	}

	public String getMindCategoryLink() {
		return mindCategoryLink;
	}

	public String getMindCategoryName() {
		return mindCategoryName;
	}

	public String getSupplementsCategoryLink() {
		return supplementsCategoryLink;
	}

	public String getSupplementsCategoryName() {
		return supplementsCategoryName;
	}

	public String getSportsCategoryLink() {
		return sportsCategoryLink;
	}

	public String getSportsCategoryName() {
		return sportsCategoryName;
	}

	public String getContestsCategoryLink() {
		return contestsCategoryLink;
	}

	public String getContestsCategoryName() {
		return contestsCategoryName;
	}
}
