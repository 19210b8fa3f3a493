/*
 * Runnable that reports an ad click to the listener AdDispatcher returns for the banner owner's ad
 * holder.
 */
package com.welrenex;

public class BannerClickTask implements Runnable {

	public BannerClickTask(AdHolder banner) {
		super();
		this.banner = banner;
	}

	public final AdHolder banner;

	@Override
	public void run() {
		AdDispatcher.getListener(banner.owner.adHolder).adClicked();
	}
}
