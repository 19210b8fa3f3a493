/*
 * Action listener tied to one InMobi native ad: opening the ad destroys that InMobiNative, and
 * closing it does nothing.
 */
package com.welrenex;

import com.inmobi.ads.InMobiNative;

public class InMobiNativeWrapper implements ActionListener {

	public final InMobiNativeListener owner;
	public final InMobiNative nativeAd;

	public InMobiNativeWrapper(InMobiNativeListener owner, InMobiNative nativeAd) {
		this.owner = owner;
		this.nativeAd = nativeAd;
	}

	@Override
	public void onOpen() {
		nativeAd.destroy();
	}

	@Override
	public void onClose() {
	}

}
