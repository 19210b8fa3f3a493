package com.welrenex;

/**
 * Tells the banner's listener that its ad is shown.
 */
public class AdPresentedNotifier implements Runnable {
	public final WelreNexBannerListener owner;

	public AdPresentedNotifier(WelreNexBannerListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.listener != null) {
			owner.listener.adImpression();
		}
	}
}
