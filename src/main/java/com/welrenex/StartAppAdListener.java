/*
 * Receives the StartApp load result for an AdLoadTask and records it on that task's AdSessionImpl
 * loader.
 */
package com.welrenex;

import com.welrenex.sautils.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {

    public final AdLoadTask owner;

    public StartAppAdListener(AdLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(com.welrenex.sautils.sdk.adsbase.Ad arg) {
        // owner.timeout is used here as a start timestamp, so the logged value is the milliseconds
        // elapsed since then, as a float.
        AdSessionImpl.getLogger().log("startapp load interstitial success. Time: " + (System.currentTimeMillis() - owner.timeout) * 1.0f);
        AdSessionImpl.getLogger().log("startapp Ad Received " + arg);
        // Marks the loader as showing, then passes the value returned by setShowing to
        // setAdLoaded.
        AdSessionImpl.setAdLoaded(owner.loader, AdSessionImpl.setShowing(owner.loader, true));
    }

    @Override
    public void onFailedToReceiveAd(com.welrenex.sautils.sdk.adsbase.Ad arg) {
        AdSessionImpl.getLogger().log("startapp Ad failed " + arg.getErrorMessage());
        AdSessionImpl.setFailed(owner.loader, true);
    }

}
