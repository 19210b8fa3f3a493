package com.cydero.ads.networks.amazon.interstitial;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.amazon.AmazonNimbusMediator;
import com.cydero.ads.networks.nimbus.interstitial.NimbusInterstitialMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.CreativeUtils;

import java.util.List;
import java.util.Map;

public class AmazonNimbusInterstitialMediator {
    /**
     * Every call makes a fresh APS video request. There is no first-load gating here.
     */
    public static void loadInterstitial(String placementId, String apsAdUnitId, float floorPrice) {
        try{
            final DTBAdRequest mInterstitialPreLoader = new DTBAdRequest();
            mInterstitialPreLoader.setSizes(getInterstitialAdSize(apsAdUnitId));
            mInterstitialPreLoader.loadAd(new DTBAdCallback() {
                @Override
                public void onFailure(AdError adError) {
                    // An APS failure still loads Nimbus, with null bids.
                    NimbusInterstitialMediator.loadInterstitial(placementId, floorPrice, null);
                }

                @Override
                public void onSuccess(DTBAdResponse dtbAdResponse) {
                    // The response's default video custom params become one Nimbus key-value set.
                    final List<Map<String, List<String>>> bids =
                            AmazonNimbusMediator.convertApsParamsToNimbusFormat(dtbAdResponse.getDefaultVideoAdsRequestCustomParams());

                    NimbusInterstitialMediator.loadInterstitial(placementId, floorPrice, bids);
                }
            });
        } catch (Exception e) {
            // Only synchronous exceptions reach here. No Nimbus load is attempted then.
            UnitySupport.invokeSendMessage(UnityHandler.InterstitialRtbLoadFailed.getMethodName(),
                    AdFailureReason.createExceptionJsonString(e));
        }
    }

    private static DTBAdSize getInterstitialAdSize(String apsAdUnitId) {
        // Requested as video sized to the full screen.
        return new DTBAdSize.DTBVideo(CreativeUtils.getFullscreenWidth(), CreativeUtils.getFullscreenHeight(), apsAdUnitId);
    }
}
