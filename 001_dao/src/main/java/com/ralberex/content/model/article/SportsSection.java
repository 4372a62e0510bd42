package com.ralberex.content.model.article;

import javax.persistence.Entity;

/**
 * A row of the SportsSection table.
 */
@Entity
public class SportsSection extends AbstractSection {
}
