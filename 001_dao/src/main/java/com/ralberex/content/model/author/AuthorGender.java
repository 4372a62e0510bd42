package com.ralberex.content.model.author;

/**
 * Gender filter of the writer listings; NONE lists both.
 */
public enum AuthorGender {
	NONE, MEN, WOMEN
}
