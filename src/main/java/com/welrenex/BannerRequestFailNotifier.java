package com.welrenex;

/**
 * Tells the banner's listener that no ad came for its request.
 */
public class BannerRequestFailNotifier implements Runnable {
	public final WelreNexBannerListener owner;

	public BannerRequestFailNotifier(WelreNexBannerListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.listener != null) {
			owner.listener.adFailedToLoad();
		}
	}
}
