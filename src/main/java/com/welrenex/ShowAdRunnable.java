/*
 * Shows a loaded AppLovin ad on the given activity. A static interstitial whose dialog and ad are
 * both present is rendered through the dialog; otherwise an incentivized ad that reports itself
 * ready is shown with new reward and display listeners.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.CoreValues;

public class ShowAdRunnable implements Runnable{

	public final AppLovinAdWrapper owner;
	public final Activity activity;

	@Override
	public void run() {
		
		if (CoreValues.startMuted()) {
			// When ads start muted, the value returned from muting the activity's volume is stored
			// on the wrapper through setLoadCount.
			AppLovinAdWrapper.setLoadCount(owner,VideoAdPlayer.muteAndGetVolume(activity));
		}
		AppLovinAdWrapper.getLogger().debug("AppLovin", "AppLovin.showAndRender() internal called with adLoaded");
		AppLovinAdWrapper.getLogger().debug("AppLovin", "AppLovin.adSpec = " + AppLovinAdWrapper.getAdSpec(owner));
		AppLovinAdWrapper.getLogger().debug("AppLovin", "AppLovin.interstitialAd = " + AppLovinAdWrapper.getDialog(owner));
		AppLovinAdWrapper.getLogger().debug("AppLovin", "AppLovin.loadedAd = " + AppLovinAdWrapper.getAd(owner));
		// All three conditions must hold; if any fails, control falls through to the incentivized
		// path, even for a static interstitial.
		if (AppLovinAdWrapper.getAdSpec(owner) == AdSpec.STATIC_INTERSTITIAL && AppLovinAdWrapper.getDialog(owner) != null && AppLovinAdWrapper.getAd(owner) != null) {
			AppLovinAdWrapper.getDialog(owner).showAndRender(AppLovinAdWrapper.getAd(owner));
			// Returning here keeps a rendered interstitial from also triggering the incentivized
			// show.
			return; 
		} 
		
		AppLovinAdWrapper.getLogger().debug("AppLovin", "AppLovin.myIncent = " + AppLovinAdWrapper.getIncentivized(owner));
		
		// If the incentivized ad is absent or not ready, nothing is shown and no listener is
		// created.
		if (AppLovinAdWrapper.getIncentivized(owner) != null) {
			if (AppLovinAdWrapper.getIncentivized(owner).isAdReadyToDisplay()) {
				AppLovinRewardListener listener = new AppLovinRewardListener(this);
				AppLovinDisplayListener displayListener = new AppLovinDisplayListener(this);
				// The application context is passed rather than the activity, and the second
				// argument is null.
				AppLovinAdWrapper.getIncentivized(owner).show(activity.getApplicationContext(), null, AppLovinAdWrapper.getPlaybackListener(owner), displayListener, listener);
				
			}
		}
		
	}
	
	public ShowAdRunnable(AppLovinAdWrapper owner, Activity activity) {
		this.owner = owner;
		this.activity = activity; 
	}
	
	
	
}
