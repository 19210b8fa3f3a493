/*
 * Listener that accepts every interstitial holder event and ignores all of them. It only keeps the
 * manager it was created with.
 */
package com.welrenex;

public class BannerListenerAdapter implements  InterstitialHolder.Listener{
	
	public final InMobiInterstitialManager manager;
	public BannerListenerAdapter(InMobiInterstitialManager manager) {
		this.manager = manager;
	}
	@Override
	public void onReady() {}
	@Override
	public void onResult(boolean result) {}
	@Override
	public void adClicked() {}
	@Override
	public void adDismissed() {}

}
