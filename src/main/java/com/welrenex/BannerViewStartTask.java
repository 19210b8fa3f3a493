/*
 * Runnable that marks a banner view active and then showing.
 */
package com.welrenex;

import com.welrenex.android.WelreNexBannerView;

public class BannerViewStartTask implements Runnable {

	public BannerViewStartTask(WelreNexBannerView bannerView) {
		super();
		this.bannerView = bannerView;
	}

	public final WelreNexBannerView bannerView;

	@Override
	public void run() {
		WelreNexBannerView.setActive(bannerView, true);
		// Only the showing step is guarded; a Throwable from it is logged, and the active flag
		// stays set.
		try {
			WelreNexBannerView.setShowing(bannerView, true);
		} catch (Throwable e) {
			WelreNexBannerView.getLogger().logException("ERROR:", e);
		}

	}
}
