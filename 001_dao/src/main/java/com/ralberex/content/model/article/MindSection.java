package com.ralberex.content.model.article;

import javax.persistence.Entity;

/**
 * A row of the MindSection table.
 */
@Entity
public class MindSection extends AbstractSection {
}
