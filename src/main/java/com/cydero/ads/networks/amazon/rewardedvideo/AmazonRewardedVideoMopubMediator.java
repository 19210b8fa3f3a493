package com.cydero.ads.networks.amazon.rewardedvideo;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.cydero.ads.networks.mopub.rewardedvideo.RewardedVideoMopubMediator;
import com.cydero.ads.utils.CreativeUtils;
import com.cydero.ads.utils.StringUtils;

public class AmazonRewardedVideoMopubMediator {
  /**
   * Asks Amazon for a full-screen video bid first, then always loads the MoPub rewarded video: with
   * the bid keywords added on success, with the caller's keywords alone on failure.
   */
  static public void loadRewarded(final String keywords, String adPlacement, final String data, final String adUnitId) {
    DTBAdRequest adLoader = new DTBAdRequest();
    adLoader.setSizes(new DTBAdSize.DTBVideo(CreativeUtils.getFullscreenWidth(), CreativeUtils.getFullscreenHeight(), adPlacement));
    adLoader.loadAd(new DTBAdCallback() {
      public void onSuccess(DTBAdResponse adResponse) {
        RewardedVideoMopubMediator.loadRewarded(StringUtils.concatenateKeywords(adResponse.getMoPubKeywords(), keywords), data, adUnitId);
      }

      public void onFailure(AdError adError) {
        RewardedVideoMopubMediator.loadRewarded(keywords, data, adUnitId);
      }
    });
  }
}
