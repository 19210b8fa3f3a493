/*
 * Relays InMobi interstitial events for a load task to its manager and to the manager's
 * InterstitialHolder listener. That listener can be null, so each relay checks it first. Load
 * results go into manager state, while display, click, reward and dismissal events go to the
 * listener. When ads start muted, dismissal restores the volume saved in the manager.
 */
package com.welrenex;

import android.app.Activity;
import android.os.Looper;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.welrenex.engine.CoreValues;

import java.util.Map;

public class InMobiInterstitialListener extends InterstitialAdEventListener {

    public final InMobiLoadTask owner;
    
    public InMobiInterstitialListener(InMobiLoadTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAdWillDisplay(InMobiInterstitial interstitial) {
        
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
        InMobiInterstitialManager.getLogger().debug("inmobi loaded");
        // On success the ad is stored as the secondary ad, the one isReady and show read. The
        // loaded flag is left to the failure path.
        InMobiInterstitialManager.setSecondaryAd(owner.service, interstitial);
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus s) {
        InMobiInterstitialManager.getLogger().debug("inmobi failed "+s.getMessage());
        // Failure sets the loaded flag without storing any ad.
        InMobiInterstitialManager.setLoaded(owner.service, true);
    }

    @Override
    public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
        InMobiInterstitialManager.getLogger().debug("inmobi received");
    }

    @Override
    public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> params) {
        InterstitialHolder.Listener l = InMobiInterstitialManager.getListener(owner.service);
        if (l != null) {
            // A click reports onResult(false) before adClicked, the same result value that a
            // reward unlock sends.
            l.onResult(false);
            l.adClicked();
        }
    }

    @Override
    public void onAdDismissed(InMobiInterstitial interstitial) {
        InterstitialHolder.Listener l = InMobiInterstitialManager.getListener(owner.service);
        if (l != null) {
            l.adDismissed();
        }
        if (CoreValues.startMuted()) {
            int volumeState = InMobiInterstitialManager.getVolumeState(owner.service);
            // Only a positive saved volume is restored; resetting it to -1 afterwards stops a
            // second dismissal from restoring it again.
            if (volumeState > 0) {
                VideoAdPlayer.setVolume(owner.activity,InMobiInterstitialManager.getVolumeState(owner.service));
                InMobiInterstitialManager.setVolumeState(owner.service, -1);
            }
        }
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial interstitial) {
        // The saved activity is read and cleared before the listener runs, so it is handed to the
        // finish task only once.
        Activity act = InMobiInterstitialManager.getActivity(owner.service);
        InMobiInterstitialManager.setActivity(owner.service, null);
        InterstitialHolder.Listener l = InMobiInterstitialManager.getListener(owner.service);
        if (l != null) {
            l.onReady();
        }
        if (act != null) {
            // Posting to the main looper makes the task run on the main thread instead of inline
            // in this callback.
            new MainHandler(Looper.getMainLooper()).post(new ActivityFinishTask(this,act));
        }
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
        InterstitialHolder.Listener l = InMobiInterstitialManager.getListener(owner.service);
        if (l != null) {
            // A failed display is reported as a dismissal, so the listener sees the same end as
            // for a closed ad.
            l.adDismissed();
        }
    }

    @Override
    public void onUserLeftApplication(InMobiInterstitial interstitial) {
       
    }

    @Override
    public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
        // The base handler runs first, then the listener gets onResult(false).
        super.onRewardsUnlocked(interstitial, map);
        InterstitialHolder.Listener l = InMobiInterstitialManager.getListener(owner.service);
        if (l != null) {
            l.onResult(false);
        }
    }
}
