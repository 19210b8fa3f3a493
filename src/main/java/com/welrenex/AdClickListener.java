package com.welrenex;

/**
 * Session-event receiver for an interstitial holder whose dismissed and clicked callbacks both do
 * nothing.
 */
public class AdClickListener implements MobfoxAdSession.AdSessionEvents {
	public final InterstitialAdHolder owner;

	public AdClickListener(InterstitialAdHolder owner) {
		this.owner = owner;
	}

	@Override
	public void adDismissed() {
	}

	@Override
	public void adClicked() {
	}
}
