package com.ralberex.content.model.article;

import javax.persistence.Entity;

/**
 * A row of the NutritionSection table.
 */
@Entity
public class NutritionSection extends AbstractSection {
}
