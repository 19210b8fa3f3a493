/*
 * Callback that does nothing and returns null; the controller it stores is not used here.
 */
package com.welrenex;

public class VoidNoopReceiver implements ResultCallback<Void, Void> {

	public final AdBlankingController host;

	public VoidNoopReceiver(final AdBlankingController inHost) {
		super();
		host = inHost;
	}

	@Override
	public Void apply(final Void input) {
		return null;
	}

}
