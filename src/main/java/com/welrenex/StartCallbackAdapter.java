/*
 * Callback that logs onStart for any placement and returns null; the owner reference is only
 * stored.
 */
package com.welrenex;

public class StartCallbackAdapter implements ResultCallback<Void, AdPlacement> {

	public final AdColonyBannerListener owner;

	@Override
	public Void apply(AdPlacement input) {
		AdColonyAdapter.getLog().debug("onStart");
		return null;
	}

	public StartCallbackAdapter(AdColonyBannerListener owner) {
		this.owner = owner;
	}

}
