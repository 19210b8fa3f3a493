package com.welrenex;

/**
 * Shows a loaded Chartboost ad over the presenter's activity once the presenter's delay has passed.
 */
public class DelayedPresentRunnable implements Runnable {

	public final AdPresenter3 owner;
	public final ChartboostLoadedAd ad;

	public DelayedPresentRunnable(AdPresenter3 owner, ChartboostLoadedAd ad) {
		this.owner = owner;
		this.ad = ad;
	}

	@Override
	public void run() {
		try {
			ad.getAd().showAd(AdDispatcher.getActivity(owner.adHolder));
		} catch (Throwable e) {
			AdDispatcher.getLogger().error("ERROR", e);
		}
	}
}
