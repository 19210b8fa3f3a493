/*
 * Checked exception that carries a message only, with no constructor that takes a cause.
 */
package com.welrenex;

public class RenderException extends Exception {

	public static final long serialVersionUID = -3900204194491633131L;

	public RenderException(final String message) {
		super(message);
	}

}
