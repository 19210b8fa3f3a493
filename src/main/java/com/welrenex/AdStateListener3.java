/*
 * Receives the loaded, failed and closed notifications for an ad placement.
 */
package com.welrenex;

public interface AdStateListener3{
	
	void onAdLoaded(AdPlacement placement);
	
	void onAdFailed(AdPlacement failed);
	
	void onAdClosed(AdPlacement placement);

}
