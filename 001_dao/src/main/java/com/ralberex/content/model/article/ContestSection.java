package com.ralberex.content.model.article;

import javax.persistence.Entity;

/**
 * A row of the ContestSection table.
 */
@Entity
public class ContestSection extends AbstractSection {
}
