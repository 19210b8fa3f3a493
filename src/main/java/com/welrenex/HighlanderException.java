package com.welrenex;

/**
 * Raised when an own creative can't be loaded, parsed or rendered.
 */
public class HighlanderException extends Exception {

	public HighlanderException(String message) {
		super(message);
	}

	public HighlanderException(String message, Throwable cause) {
		super(message, cause);
	}
}
