/*
 * Callback that ignores its input and always returns null; apply never reads the stored owner.
 */
package com.welrenex;

public class NoOpCallback implements ResultCallback<Void, Void> {

	public final CallbackHost owner;

	public NoOpCallback(final CallbackHost owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(final Void destination) {
		return null;
	}

}
