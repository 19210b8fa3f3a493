package com.welrenex;

/**
 * Runs once a native ad is presented: the app's listener hears the impression (the ad's own
 * listener hears onOpen only when it is dismissed).
 */
public class AdPresentedTask implements Runnable {

	public final NativeAdPresenter presenter;

	public AdPresentedTask(NativeAdPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void run() {
		if (AdClickTracker.getListener(presenter.host) != null) {
			AdClickTracker.getListener(presenter.host).adImpression();
		}
	}
}
