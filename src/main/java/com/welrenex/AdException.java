package com.welrenex;

/**
 * Checked exception; callers must catch or declare it.
 */
public class AdException extends Exception {

	public static final long serialVersionUID = 1070360963991023109L;
	
	public AdException(String msg) {
		super(msg);
	}
	
	public AdException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
