/*
 * Receives Ogury interstitial callbacks for one load task and updates the owning holder.
 * Availability marks the holder ready, while error, not-available and not-loaded mark it
 * dismissed. Close and display are forwarded to the holder's callback when one is set. When
 * startMuted is on, close and error restore a positive saved volume from the holder's load state
 * and reset it to -1.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;

import io.presage.interstitial.PresageInterstitialCallback;

public class OguryAdCallback implements PresageInterstitialCallback {

    public OguryAdCallback(final PresageLoadTask owner) {
        this.owner = owner;
    }
    public final PresageLoadTask owner;

    @Override
    public void onAdAvailable() {
        OguryAdHolder.getLogger().info("ogury on ad available");
        OguryAdHolder.setReady(owner.owner, true);
    }

    @Override
    public void onAdClosed() {
        OguryAdHolder.getLogger().info("ogury on ad closed");

        if(OguryAdHolder.getCallback(owner.owner) != null){
          // onCompleted is always passed true, so every close counts as a completion before
          // dismissal is reported.
          OguryAdHolder.getCallback(owner.owner).onCompleted(true); 
          OguryAdHolder.getCallback(owner.owner).adDismissed();
        }
        
        if (CoreValues.startMuted()) {
            // Only a positive stored value counts as a saved volume, and resetting it to -1 makes
            // a later close or error skip the restore; for example, a stored 7 is restored once
            // and then becomes -1.
            if (OguryAdHolder.getLoadState(owner.owner) > 0) {
                VideoAdPlayer.setVolume(owner.activity.getApplicationContext(), OguryAdHolder.getLoadState(owner.owner));
                OguryAdHolder.setLoadState(owner.owner, -1);
            }
        }
    }

    @Override
    public void onAdDisplayed() {
        OguryAdHolder.getLogger().info("ogury on ad displayed");

      if(OguryAdHolder.getCallback(owner.owner) != null){
        OguryAdHolder.getCallback(owner.owner).onStarted();
      }
    }

    @Override
    public void onAdError(final int i) {
        OguryAdHolder.getLogger().info("ogury on ad error " + i + " if code is 6, your bundle id is wrong on the bench");
        // An error marks the holder dismissed but, unlike a close, does not notify the holder's
        // callback.
        OguryAdHolder.setDismissed(owner.owner, true);

        if (CoreValues.startMuted()) {
            if (OguryAdHolder.getLoadState(owner.owner) > 0) {
                VideoAdPlayer.setVolume(owner.activity.getApplicationContext(), OguryAdHolder.getLoadState(owner.owner));
                OguryAdHolder.setLoadState(owner.owner, -1);
            }
        }

    }

    @Override
    public void onAdLoaded() {
        // This only logs; readiness comes from onAdAvailable.
        OguryAdHolder.getLogger().info("ogury on ad loaded");
    }

    @Override
    public void onAdNotAvailable() {
        OguryAdHolder.getLogger().info("ogury on ad not available");
        OguryAdHolder.setDismissed(owner.owner, true);
    }

    @Override
    public void onAdNotLoaded() {
        OguryAdHolder.getLogger().info("ogury on ad not loaded");
        OguryAdHolder.setDismissed(owner.owner, true);
    }
}
