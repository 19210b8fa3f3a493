/*
 * On start, adds the InMobi listener's banner view to the given layout only when attachOnStart is
 * set, and returns null.
 */
package com.welrenex;

import android.widget.RelativeLayout;

public class LayoutAttacher implements ResultCallback<Void, AdPlacement> {

	public final InMobiBannerListener adHolder;
	public final boolean attachOnStart;
	public final RelativeLayout layout;

	public LayoutAttacher(InMobiBannerListener adHolder, boolean attachOnStart, RelativeLayout layout) {
		this.adHolder = adHolder;
		this.attachOnStart = attachOnStart;
		this.layout = layout;
	}

	@Override
	public Void apply(AdPlacement input) {
		InMobiAdapter.getLogger().info("onStart");

		if (attachOnStart) {
			// addView throws if the banner already has a parent, so this can succeed once per
			// banner.
			layout.addView(adHolder.banner);
		}

		return null;
	}
}
