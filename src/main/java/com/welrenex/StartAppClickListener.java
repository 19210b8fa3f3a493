package com.welrenex;

import android.view.View;

import com.welrenex.android.nativeads.NativeAdAssets;

/**
 * A click on a StartApp native ad's view runs the assets' click action.
 */
public class StartAppClickListener implements View.OnClickListener {

	public final NativeAdPresenter owner;
	public final NativeAdAssets assets;

	public StartAppClickListener(NativeAdPresenter owner, NativeAdAssets assets) {
		this.owner = owner;
		this.assets = assets;
	}

	@Override
	public void onClick(View v) {
		AdClickTracker.getLogger().debug("startapp ad clicked");
		assets.getClickRunnable().run();
	}
}
