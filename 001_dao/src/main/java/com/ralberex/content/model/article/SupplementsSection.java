package com.ralberex.content.model.article;

import javax.persistence.Entity;

/**
 * A row of the SupplementsSection table.
 */
@Entity
public class SupplementsSection extends AbstractSection {
}
