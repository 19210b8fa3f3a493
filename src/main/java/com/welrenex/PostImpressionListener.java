package com.welrenex;

public class PostImpressionListener implements AdStateListener3 {

    public final AdColonyInterstitialAd owner;

    public PostImpressionListener(AdColonyInterstitialAd interstitialAd) {
        owner = interstitialAd;
    }

    @Override
    public void onAdStart(AdPlacement ad) {
    }

    @Override
    public void onAdImpression(AdPlacement ad) {
        AdColonyInterstitialAd.getLogger().debug("post impresssion");
        AdColonyInterstitialAd.getLoadCallback(owner).onImpression(ad);
    }

    @Override
    public void onAdEnd(AdPlacement ad) {
    }
}
