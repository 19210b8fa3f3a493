/*
 * A ConfigException subtype that hands its message straight to the superclass constructor.
 */
package com.welrenex;

public class ErrorMessageException extends ConfigException {

	public ErrorMessageException(String message) {
		super(message);
		
	}

}
