/*
 * AdCallback whose every method is empty, so any event passed to it is dropped.
 */
package com.welrenex;

public class EmptyAdListener implements ActivityAdManager.AdCallback {

	public final ChartboostAd owner;

	public EmptyAdListener(ChartboostAd owner) {
		this.owner = owner;
	}

	@Override
	public void adClicked() {
	}

	@Override
	public void adDismissed() {
	}

	@Override
	public void onReady() {
	}

	@Override
	public void onResult(boolean result) {
	}

}
