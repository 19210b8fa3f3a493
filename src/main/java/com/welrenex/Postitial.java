package com.welrenex;

/**
 * The app's postitial as the blanking trigger sees it: show the ad for a placement, or end the
 * lifecycle.
 */
public interface Postitial {

	void show(AdPlacement placement);

	void endLifecycle();
}
