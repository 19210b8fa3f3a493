package com.cydero.ads.networks.amazon.rewarded;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.amazon.AmazonNimbusMediator;
import com.cydero.ads.networks.nimbus.rewarded.NimbusRewardedMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.CreativeUtils;

import java.util.List;
import java.util.Map;

public class AmazonNimbusRewardedMediator {
    /**
     * Every call makes a fresh APS video request before loading Nimbus.
     */
    public static void loadRewarded(String placementId, String apsAdUnitId, float floorPrice) {
        try{
            final DTBAdRequest mRewardedPreLoader = new DTBAdRequest();
            mRewardedPreLoader.setSizes(getRewardedAdSize(apsAdUnitId));
            mRewardedPreLoader.loadAd(new DTBAdCallback() {
                @Override
                public void onFailure(AdError adError) {
                    // An APS failure still loads Nimbus, with null bids.
                    NimbusRewardedMediator.loadRewarded(placementId, floorPrice, null);
                }

                @Override
                public void onSuccess(DTBAdResponse dtbAdResponse) {
                    // The response's default video custom params become one Nimbus key-value set.
                    final List<Map<String, List<String>>> bids =
                            AmazonNimbusMediator.convertApsParamsToNimbusFormat(dtbAdResponse.getDefaultVideoAdsRequestCustomParams());

                    NimbusRewardedMediator.loadRewarded(placementId, floorPrice, bids);
                }
            });
        } catch (Exception e) {
            // Only synchronous exceptions reach here. Nimbus is not loaded then.
            UnitySupport.invokeSendMessage(UnityHandler.RewardedRtbLoadFailed.getMethodName(),
                    AdFailureReason.createExceptionJsonString(e));
        }
    }

    private static DTBAdSize getRewardedAdSize(String apsAdUnitId) {
        // Requested as video sized to the full screen.
        return new DTBAdSize.DTBVideo(CreativeUtils.getFullscreenWidth(), CreativeUtils.getFullscreenHeight(), apsAdUnitId);
    }
}
