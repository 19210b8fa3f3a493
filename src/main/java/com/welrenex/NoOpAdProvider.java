/*
 * Interstitial controller whose methods all do nothing. isAdLoaded always reports false, so a
 * caller that checks it before presenting never shows an ad through this provider.
 */
package com.welrenex;

public final class NoOpAdProvider implements InterstitialController {

	@Override
	public void attached() {
	}

	@Override
	public void cancel(AdContainer session) {
	}

	@Override
	public void detached() {
	}

	@Override
	public boolean isAdLoaded(AdContainer session) {
		return false;
	}

	@Override
	public void loadAd(AdContainer session) {
	}

	@Override
	public void presentIfLoaded(AdContainer session) {
	}

	@Override
	public void requestPermission(AdDismissRouter request) {
	}

	@Override
	public void resetSession(AdContainer session) {
	}
}
