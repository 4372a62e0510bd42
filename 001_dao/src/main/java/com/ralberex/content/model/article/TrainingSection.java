package com.ralberex.content.model.article;

import javax.persistence.Entity;

/**
 * A row of the TrainingSection table.
 */
@Entity
public class TrainingSection extends AbstractSection {
}
