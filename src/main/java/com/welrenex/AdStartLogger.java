/*
 * Callback that writes a debug line naming each AdPlacement it is applied to, and always returns
 * null.
 */
package com.welrenex;

public class AdStartLogger implements ResultCallback<Void, AdPlacement> {

	public final AdColonyAdapter owner;

	@Override
	public Void apply(AdPlacement input) {
		AdColonyAdapter.getLog().debug("starting " + input);
		return null;
	}

	public AdStartLogger(AdColonyAdapter owner2) {
		owner = owner2;
	}

}
