/*
 * Passes the callbacks of a Verve interstitial to the InterstitialAdHolder. It records the click
 * and dismiss events in the holder's property states and forwards them to the holder's listener.
 * It writes the holder's flags on load and on load failure.
 */
package com.welrenex;

import com.zenlebex.interstitial.InterstitialAd;
import com.welrenex.engine.CoreValues;

public class VerveInterstitialListener implements InterstitialAd.Listener {

	public final InterstitialLoadRunnable owner;
	
	public VerveInterstitialListener(InterstitialLoadRunnable interstitialLoadRunnable) {
		owner = interstitialLoadRunnable;
	}

	@Override
	public void onInterstitialClick() {
		// The state is recorded before the listener is told, so the listener already sees
		// AD_CLICKED as "true".
		InterstitialAdHolder.getPropertyStates(owner.owner).put("AD_CLICKED", "true");
		InterstitialAdHolder.getListener(owner.owner).adClicked();
	}

	@Override
	public void onInterstitialDismissed() {
		// With start-muted on and a stored value above 0, that stored value is passed to setVolume
		// for the application context.
		if (CoreValues.startMuted() && InterstitialAdHolder.getRetryCount(owner.owner) > 0) {
			VideoAdPlayer.setVolume(owner.activity.getApplicationContext(), InterstitialAdHolder.getRetryCount(owner.owner));
			
			// Setting the value to -1 stops a later dismissal from applying the volume a second
			// time.
			InterstitialAdHolder.setRetryCount(owner.owner, -1);
		}
		
		InterstitialAdHolder.getPropertyStates(owner.owner).put("AD_DISMISSED", "true");
		InterstitialAdHolder.getListener(owner.owner).adDismissed();
	}

	@Override
	public void onInterstitialImpression() {
	}

	@Override
	public void onInterstitialLoadFailed(Throwable error) {
		InterstitialAdHolder.getLogger().debug("verve failed to load " + error.getLocalizedMessage());
		// A load failure is logged and then recorded through setLoading(true).
		InterstitialAdHolder.setLoading(owner.owner, true);
	}

	@Override
	public void onInterstitialLoaded() {
		InterstitialAdHolder.getLogger().debug("verve loaded");
		// A successful load is recorded through setFailed(true).
		InterstitialAdHolder.setFailed(owner.owner, true);
	}

}
