package com.welrenex;

/**
 * Tells the banner's listener that its ad was dismissed.
 */
public class BannerDismissTask implements Runnable {
	public final BannerEventListener owner;

	public BannerDismissTask(BannerEventListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.owner.listener != null) {
			owner.owner.listener.adDismissed();
		}
	}
}
