/*
 * Only the close event does anything: it logs and hands the closed placement to the owner's load
 * callback. Loaded and failed events are ignored.
 */
package com.welrenex;

public class PostImpressionListener implements AdStateListener3 {

    public final AdColonyInterstitialAd owner;

    public PostImpressionListener(AdColonyInterstitialAd interstitialAd) {
        owner = interstitialAd;
    }

    @Override
    public void onAdLoaded(AdPlacement ad) {
    }

    @Override
    public void onAdClosed(AdPlacement ad) {
        AdColonyInterstitialAd.getLogger().debug("post impresssion");
        AdColonyInterstitialAd.getLoadCallback(owner).apply(ad);
    }

    @Override
    public void onAdFailed(AdPlacement ad) {
    }
}
