/*
 * Click listener that logs each click at debug level and then runs the click runnable taken from
 * the stored NativeAdAssets, whichever view was clicked.
 */
package com.welrenex;

import android.view.View;

import com.welrenex.android.nativeads.NativeAdAssets;

public class NativeAdClickListener2 implements View.OnClickListener {

	public final NativeAdPresenter owner;
	public final NativeAdAssets assets;

	@Override
	public void onClick(View arg0) {
		AdClickTracker.getLogger().debug("ad clicked");
		assets.getClickRunnable().run();
	}

	public NativeAdClickListener2(NativeAdPresenter owner2, NativeAdAssets assets2) {
		owner = owner2;
		assets = assets2;
	}

}
