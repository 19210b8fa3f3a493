/*
 * Waits out the banner's refresh interval, less a delay already spent, then refreshes the banner
 * if it still wants a refresh.
 */
package com.welrenex;

import com.welrenex.android.WelreNexBannerView;

public class BannerRefreshTask implements Runnable{
	public final WelreNexBannerView view;
	public final long delay;
	public void run() {
		try {
			// Sleep is seconds times 1000 minus delay in ms. For example, 30 s with a delay of
			// 4000 sleeps 26000 ms. An interrupt returns without refreshing.
			Thread.sleep(WelreNexBannerView.getRefreshSeconds(view)*1000-delay);
		} catch (InterruptedException e) {
			return;
		}
		if (WelreNexBannerView.shouldRefresh(view)){
			WelreNexBannerView.refresh(view);
		}
	}

	public BannerRefreshTask(WelreNexBannerView view, long delay) {
		this.view = view;
		this.delay = delay;
	}

}
