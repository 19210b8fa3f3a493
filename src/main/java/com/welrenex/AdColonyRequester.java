package com.welrenex;

import com.adcolony.sdk.AdColony;

/**
 * Uses Ad colony api to refresh add for the given id.
 */
public class AdColonyRequester implements Runnable {
	public final AdColonyAdWrapper wrapper;
	public AdColonyRequester(AdColonyAdWrapper wrapper) {
		this.wrapper = wrapper;
  }
	@Override
  public void run() {
		InterstitialAdListener2 listener = new InterstitialAdListener2(this);
		AdColony.requestInterstitial(AdColonyAdWrapper.getZoneId(wrapper), listener);
  }

	

}
