/*
 * Callback that accepts a PostitialConfig2, does nothing with it and always returns null.
 */
package com.welrenex;

public class DiscardResultCallback implements
		ResultCallback<Void, PostitialConfig2> {

	public final PropertiesDumpTask owner;

	@Override
	public Void apply(PostitialConfig2 input) {
		return null;
	}

	public DiscardResultCallback(PropertiesDumpTask owner2) {
		owner = owner2;
	}

}
