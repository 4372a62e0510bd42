package com.ralberex.content.model.exceptions;

/**
 * Thrown by the services when a lookup fails or their input can't be read.
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
