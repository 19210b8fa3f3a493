package com.welrenex;

import com.inmobi.ads.InMobiNative;
import com.welrenex.android.nativeads.WelreNexNativeAd;

/**
 * Reports a click on the wrapped InMobi native ad and opens its landing page through the InMobi
 * SDK.
 */
public class NativeClickRunnable implements Runnable {

	public final WelreNexNativeAd nativeAd;
	public final InMobiNative inMobiAd;

	public NativeClickRunnable(WelreNexNativeAd ad, InMobiNative imn) {
		this.nativeAd = ad;
		this.inMobiAd = imn;
	}

	@Override
	public void run() {
		inMobiAd.reportAdClickAndOpenLandingPage();
	}

}
