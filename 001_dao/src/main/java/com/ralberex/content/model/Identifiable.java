package com.ralberex.content.model;

/**
 * An object with an id; for entities it is the primary key.
 */
public interface Identifiable {

	Integer getId();
}
