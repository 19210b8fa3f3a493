package com.welrenex;

/**
 * The controller while the library wipes its caches: every load is released at once, nothing is
 * ever loaded or shown.
 */
public class DisabledInterstitialController implements InterstitialController {

	@Override
	public void requestPermission(AdDismissRouter dismiss) {
	}

	@Override
	public void resetSession(AdContainer container) {
	}

	@Override
	public void loadAd(AdContainer adContainer) {
		adContainer.release();
	}

	@Override
	public void presentIfLoaded(AdContainer adContainer) {
	}

	@Override
	public boolean isAdLoaded(AdContainer container) {
		return false;
	}

	@Override
	public void cancel(AdContainer container) {
	}

	@Override
	public void attached() {
	}

	@Override
	public void detached() {
	}
}
