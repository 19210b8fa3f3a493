package com.welrenex;

import com.welrenex.android.WelreNexBannerView;

public class ShowBannerTask implements Runnable {

public final WelreNexBannerView banner;
public final AdInstance4 loadedAd;
@Override
public void run() {
	// Only notifies the ad's listener of a banner show; the banner view is not touched.
	loadedAd.getLoadedParams().getListener().onAdClosed(AdPlacement.BANNER);
}
public ShowBannerTask(final WelreNexBannerView banner, final AdInstance4 loadedAd) {
	this.banner = banner;
	this.loadedAd = loadedAd;
}
	
}
