/*
 * Calls loadNativeAds2 on the AppLovin wrapper, with an argument of 1.
 */
package com.welrenex;

public class StartRunnable implements Runnable {

	public final AppLovinAdWrapper target;
	
	public StartRunnable(AppLovinAdWrapper appLovinAdWrapper) {
		this.target = appLovinAdWrapper;
	}

	@Override
	public void run() {
		target.loadNativeAds2(1);
	}

}
