/*
 * An abstract AbstractCache subclass that adds only an empty constructor.
 */
package com.welrenex;

public abstract class DefaultApiException extends AbstractCache {

	public DefaultApiException() {
	}
	
}
