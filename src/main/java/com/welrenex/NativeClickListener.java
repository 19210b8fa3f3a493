/*
 * Click listener for native ads that logs the click through AdClickTracker's logger and runs the
 * click runnable supplied by the ad's assets.
 */
package com.welrenex;

import android.view.View;

import com.welrenex.android.nativeads.NativeAdAssets;

public class NativeClickListener implements View.OnClickListener {

	public final NativeAdPresenter owner;
	public final NativeAdAssets assets;

	public NativeClickListener(NativeAdPresenter owner, NativeAdAssets assets) {
		this.owner = owner;
		this.assets = assets;
	}

	@Override
	public void onClick(View v) {
		AdClickTracker.getLogger().debug("ad clicked");
		assets.getClickRunnable().run();
	}

}
