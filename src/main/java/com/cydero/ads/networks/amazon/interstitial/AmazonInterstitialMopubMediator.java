package com.cydero.ads.networks.amazon.interstitial;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.cydero.ads.networks.mopub.interstitial.InterstitialMopubMediator;
import com.cydero.ads.utils.StringUtils;

public class AmazonInterstitialMopubMediator {
  /**
   * Asks Amazon for a bid first, then always loads the MoPub interstitial: with the bid keywords
   * added on success, with the caller's keywords alone on failure.
   */
  static public void loadInterstitial(final String adUnitId, String adPlacement, final String keywords) {
    DTBAdRequest adLoader = new DTBAdRequest();
    adLoader.setSizes(new DTBAdSize.DTBInterstitialAdSize(adPlacement));
    adLoader.loadAd(new DTBAdCallback() {
      public void onSuccess(DTBAdResponse adResponse) {
        InterstitialMopubMediator.loadInterstitial(adUnitId, StringUtils.concatenateKeywords(adResponse.getMoPubKeywords(), keywords));
      }

      public void onFailure(AdError adError) {
        InterstitialMopubMediator.loadInterstitial(adUnitId, keywords);
      }
    });
  }
}
