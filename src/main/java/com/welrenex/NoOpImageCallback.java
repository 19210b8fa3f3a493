/*
 * A ResultCallback that ignores its Boolean input and always returns null.
 */
package com.welrenex;

public final class NoOpImageCallback implements ResultCallback<String,Boolean> {

	@Override
	public String apply(Boolean input) {
		
		return null;
	}

}
