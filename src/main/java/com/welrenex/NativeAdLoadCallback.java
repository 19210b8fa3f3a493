/*
 * Forwards only close events: it logs, then applies the loaded ad's callback to the placement.
 * Load and fail events are ignored.
 */
package com.welrenex;

public class NativeAdLoadCallback implements AdStateListener3{

	public final LoadedAd3 loadedAd;
	
	@Override
	public void onAdClosed(AdPlacement configFriendlyName) {
		LoadedAd3.getLogger().debug( "post impresssion");
		LoadedAd3.getCallback(loadedAd).apply(configFriendlyName);
	}

	@Override
	public void onAdLoaded(AdPlacement configFriendlyName) {
	}

	@Override
	public void onAdFailed(AdPlacement configFriendlyName) {
		
	}

	public NativeAdLoadCallback(LoadedAd3 r0) {
		this.loadedAd = r0;
	}

}
