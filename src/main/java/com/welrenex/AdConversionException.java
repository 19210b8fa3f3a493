/*
 * Checked exception used across the package for conversion and load failures, optionally wrapping
 * the cause.
 */
package com.welrenex;

public class AdConversionException extends Exception {
	public static final long serialVersionUID = -9007563624704352499L;

	public AdConversionException(String string) {
		super(string);
	}

	public AdConversionException() {
		super();
	}

	public AdConversionException(String string, Exception exception) {
		super(string, exception);
	}

}
