package com.welrenex;

/**
 * A StartApp banner request's "no ad" answer: the banner received no ad.
 */
public class BannerFailedRunnable implements AdCallbackMarker {

	public final BannerState owner;

	public BannerFailedRunnable(BannerState owner) {
		this.owner = owner;
	}
}
