/*
 * Shows an InMobi interstitial in the Activity passed to apply, but only when the holder exists
 * and reports ready. apply returns null in both cases.
 */
package com.welrenex;

import android.app.Activity;

public class ShowAdAction implements ResultCallback<Void, Activity> {
    public final InMobiAdapter        manager;
    public final InterstitialHolder   ad;

    public ShowAdAction (InMobiAdapter manager, InterstitialHolder myAd) {
        this.manager  = manager;
        this.ad       = myAd;
    }

    @Override
    public Void apply (Activity inObj) {
        InMobiAdapter.getLogger().debug("Showing ad " + ad);
        if (ad != null && ad.isReady()) {
            InMobiAdapter.getLogger().debug("Showing ad2 " + ad);
            ad.detachActivity(inObj);
        }
        return null;
    }
}
