/*
 * Callback that ignores its input and returns null; the stored session is not read here.
 */
package com.welrenex;

public class VoidNoopCallback implements ResultCallback<Void, Void> {
	public final AdSession2 session;

	public VoidNoopCallback(final AdSession2 inSession) {
		super();
		session = inSession;
	}

	@Override
	public Void apply(final Void input) {
		return null;
	}

}
