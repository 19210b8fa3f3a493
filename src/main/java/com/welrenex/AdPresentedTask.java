package com.welrenex;

/**
 * Runs once a native ad is presented: the ad hears it is open, then the app's listener hears the
 * impression.
 */
public class AdPresentedTask implements Runnable {

	public final NativeAdPresenter presenter;

	public AdPresentedTask(NativeAdPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void run() {
		presenter.adInstance.getListener().onOpen();
		if (AdClickTracker.getListener(presenter.host) != null) {
			AdClickTracker.getListener(presenter.host).adImpression();
		}
	}
}
