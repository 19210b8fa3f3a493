package com.welrenex;

/**
 * Tells the banner's new ad that it is presented: its load record hears that the banner placement
 * was filled (the impression). The ad's action listener is not told: its onOpen is the dismissal.
 */
public class PresentAdRunnable implements Runnable {
	public final WelreNexBannerListener owner;
	public final AdInstance4 ad;

	public PresentAdRunnable(WelreNexBannerListener owner, AdInstance4 ad) {
		this.owner = owner;
		this.ad = ad;
	}

	@Override
	public void run() {
		ad.getLoadedParams().getListener().onAdClosed(AdPlacement.BANNER);
	}
}
