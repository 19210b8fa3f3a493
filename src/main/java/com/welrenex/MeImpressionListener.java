/*
 * Forwards only the ad-closed event to the loader callback of the wrapped InterstitialAd2; load
 * and failure events are ignored.
 */
package com.welrenex;

public class MeImpressionListener implements AdStateListener3 {

    public final InterstitialAd2 sessionizer;

    public MeImpressionListener(final InterstitialAd2 sessionizer) {
        super();
        this.sessionizer = sessionizer;
    }

    @Override
    public void onAdClosed(final AdPlacement placement) {
        InterstitialAd2.getLogger().debug("post impresssion");
        InterstitialAd2.getLoaderCallback(sessionizer).apply(placement);
    }

    @Override
    public void onAdLoaded(final AdPlacement placement) {

    }

    @Override
    public void onAdFailed(final AdPlacement placement) {

    }

}
