package com.ralberex.content.model.util;

/**
 * The profile tables of the amateurs database; each constant is named as its table.
 */
public enum ProfileType {
	contest, pro, amateur, diary;

	/**
	 * Returns the type whose table is name, ignoring case, or null for none.
	 */
	public static ProfileType parseProfile(String name) {
		for (ProfileType type : values()) {
			if (type.name().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
