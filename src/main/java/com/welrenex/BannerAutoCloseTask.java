/*
 * Background task that sleeps for the banner's auto-close period and then closes the banner if
 * auto-close is still enabled.
 */
package com.welrenex;

import com.welrenex.android.WelreNexBannerView;

public class BannerAutoCloseTask implements Runnable {
	public final WelreNexBannerView bannerView;
	
	public BannerAutoCloseTask(WelreNexBannerView bannerView) {
		this.bannerView = bannerView;
	}
	
	@Override
	public void run() {
		try {
			// Seconds times 1000 gives milliseconds, e.g. 15 becomes 15000 ms; the sleep blocks
			// the thread running this task.
			Thread.sleep(WelreNexBannerView.getAutoCloseSeconds(bannerView) * 1000);
		} catch (InterruptedException e) {
			// An interrupt cancels the close entirely.
			return;
		}
		// Checked after the sleep, so turning auto-close off during the wait prevents the close.
		if (WelreNexBannerView.isAutoCloseEnabled(bannerView)) {
			WelreNexBannerView.autoClose(bannerView);
		}
	}
}
