package com.welrenex;

import android.view.View;

import com.welrenex.engine.loader.LoadedAd;

/**
 * Places a presented banner ad's view in its banner view (main thread).
 */
public class BannerViewPostRunnable implements Runnable {
	public final WelreNexBannerListener owner;
	public final View view;
	public final LoadedAd ad;

	public BannerViewPostRunnable(WelreNexBannerListener owner, View view, LoadedAd ad) {
		this.owner = owner;
		this.view = view;
		this.ad = ad;
	}

	@Override
	public void run() {
		owner.bannerView.placeAdView(view);
	}
}
