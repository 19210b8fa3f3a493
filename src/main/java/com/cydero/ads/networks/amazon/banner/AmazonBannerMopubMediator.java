package com.cydero.ads.networks.amazon.banner;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.cydero.ads.networks.mopub.banner.BannerMopubMediator;
import com.cydero.ads.utils.StringUtils;

public class AmazonBannerMopubMediator {
  /**
   * Size sent with every Amazon bid request; both stay 0 until setBannerLayout is called.
   */
  private static int bidWidth;
  private static int bidHeight;

  /**
   * Stores the bid size for later requests and passes only the position on to the MoPub banner.
   */
  static public void setBannerLayout(int x, int y, int width, int height, int bidWidth, int bidHeight) {
    AmazonBannerMopubMediator.bidWidth = bidWidth;
    AmazonBannerMopubMediator.bidHeight = bidHeight;

    BannerMopubMediator.setBannerLayout(x, y, width, height);
  }

  /**
   * Asks Amazon for a bid first, then always loads the MoPub banner: with the bid keywords added
   * on success, with the caller's keywords alone on failure.
   */
  static public void loadBanner(final String adUnitId, String adPlacement, final String keywords) {
    // Create ad request
    DTBAdRequest adLoader = new DTBAdRequest();

    // Define asynchronous callbacks
    DTBAdCallback callback =
    new DTBAdCallback() {
      /**
       @return void
       @param adResponse AdResponse object containing the winning demand to be passed as keywords
       @discussion Callback for successful ad fetch
       */
      public void onSuccess(DTBAdResponse adResponse) {
        BannerMopubMediator.loadBanner(adUnitId, StringUtils.concatenateKeywords(adResponse.getMoPubKeywords(), keywords));
      }

      /**
       @return void
       @param adError An AdError object representing the error associated with a failing ad request
       @discussion Called when DTB does not provide any winning demand
       */
      public void onFailure(AdError adError) {
        BannerMopubMediator.loadBanner(adUnitId, keywords);
      }
    };

    // Set meta data
    DTBAdSize size = new DTBAdSize(bidWidth, bidHeight, adPlacement);
    // bidWidth and bidHeight are read when the request is built, so a later setBannerLayout does not
    // change a fetch already in flight.
    adLoader.setSizes(size);
    // Invoke fetch ad asynchronously
    adLoader.loadAd(callback);
  }

  /**
   * Same bid flow as loadBanner, but only replaces the keywords of the current MoPub banner
   * instead of loading a new one.
   */
  static public void refreshBanner(String adPlacement, final String keywords) {
    // Create ad request
    DTBAdRequest adLoader = new DTBAdRequest();

    // Define asynchronous callbacks
    DTBAdCallback callback =
    new DTBAdCallback() {
      /**
       @return void
       @param adResponse AdResponse object containing the winning demand to be passed as keywords
       @discussion Callback for successful ad fetch
       */
      public void onSuccess(DTBAdResponse adResponse) {
        BannerMopubMediator.setNewKeywords(StringUtils.concatenateKeywords(adResponse.getMoPubKeywords(), keywords));
      }

      /**
       @return void
       @param adError An AdError object representing the error associated with a failing ad request
       @discussion Called when DTB does not provide any winning demand
       */
      public void onFailure(AdError adError) {
        BannerMopubMediator.setNewKeywords(keywords);
      }
    };

    // Set meta data
    DTBAdSize size = new DTBAdSize(bidWidth, bidHeight, adPlacement);
    adLoader.setSizes(size);
    // Invoke fetch ad asynchronously
    adLoader.loadAd(callback);
  }

  static public void hideBanner() {
    BannerMopubMediator.hideBanner();
  }
}
