package com.welrenex;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

/**
 * Answers an AdColonyRequester's request: a filled interstitial is kept on the wrapper, whose load
 * callback then hears it; once shown, the wrapper counts it as shown and its listener hears the
 * start, clicks and the close.
 */
public class InterstitialAdListener2 extends AdColonyInterstitialListener {

	public final AdColonyRequester owner;

	public InterstitialAdListener2(AdColonyRequester owner) {
		this.owner = owner;
	}

	@Override
	public void onRequestFilled(AdColonyInterstitial ad) {
		AdColonyAdWrapper.setInterstitial(owner.wrapper, ad);
		if (owner.wrapper.loadCallback != null) {
			owner.wrapper.loadCallback.apply(null);
		}
	}

	@Override
	public void onRequestNotFilled(AdColonyZone zone) {
		AdColonyAdWrapper.getLogger().debug("adcolony request not filled " + AdColonyAdWrapper.getZoneId(owner.wrapper));
	}

	@Override
	public void onOpened(AdColonyInterstitial ad) {
		AdColonyAdWrapper.setShown(owner.wrapper, true);
		owner.wrapper.listener.onReady();
	}

	@Override
	public void onClicked(AdColonyInterstitial ad) {
		owner.wrapper.listener.adClicked();
	}

	@Override
	public void onClosed(AdColonyInterstitial ad) {
		owner.wrapper.listener.adDismissed();
	}
}
