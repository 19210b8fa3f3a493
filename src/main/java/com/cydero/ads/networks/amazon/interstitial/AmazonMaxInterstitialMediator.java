package com.cydero.ads.networks.amazon.interstitial;

import static com.cydero.ads.networks.amazon.AmazonMaxMediator.AMAZON_ERROR_MAX_KEY;
import static com.cydero.ads.networks.amazon.AmazonMaxMediator.AMAZON_RESPONSE_MAX_KEY;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.max.interstitial.InterstitialMaxMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;

import java.util.HashMap;
import java.util.Map;

public class AmazonMaxInterstitialMediator {
    /**
     * Only the first call requests an APS bid. Every later call loads MAX directly with empty
     * extras.
     */
    private static boolean isFirstLoad = true;

    public static void loadInterstitial(String adUnitId, String apsAdUnitId) {
        if(isFirstLoad){
            // Cleared before the request is built, so a request that throws is never retried
            // through APS.
            isFirstLoad = false;

            try{
                final DTBAdRequest mInterstitialPreLoader = new DTBAdRequest();
                mInterstitialPreLoader.setSizes(getInterstitialAdSize(apsAdUnitId));
                mInterstitialPreLoader.loadAd(new DTBAdCallback() {
                    @Override
                    public void onFailure(AdError adError) {
                        // An APS failure still loads MAX, passing the error under
                        // AMAZON_ERROR_MAX_KEY.
                        final Map<String, Object> localExtras = new HashMap<>();
                        localExtras.put(AMAZON_ERROR_MAX_KEY,adError);
                        InterstitialMaxMediator.loadInterstitial(adUnitId, localExtras);
                    }

                    @Override
                    public void onSuccess(DTBAdResponse dtbAdResponse) {
                        final Map<String, Object> localExtras = new HashMap<>();
                        localExtras.put(AMAZON_RESPONSE_MAX_KEY, dtbAdResponse);
                        InterstitialMaxMediator.loadInterstitial(adUnitId, localExtras);
                    }
                });
            } catch (Exception e) {
                // Reached only by synchronous exceptions from building or sending the APS request.
                // No MAX load happens in that case.
                UnitySupport.invokeSendMessage(UnityHandler.InterstitialLoadFailed.getMethodName(),
                        AdFailureReason.createExceptionJsonString(e));
            }
        } else {
            InterstitialMaxMediator.loadInterstitial(adUnitId, "");
        }

    }

    private static DTBAdSize getInterstitialAdSize(String apsAdUnitId) {
        // Interstitial size is keyed only by the APS slot, with no dimensions.
        return new DTBAdSize.DTBInterstitialAdSize(apsAdUnitId);
    }
}
