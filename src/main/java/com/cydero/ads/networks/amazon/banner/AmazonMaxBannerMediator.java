package com.cydero.ads.networks.amazon.banner;

import static com.cydero.ads.networks.amazon.AmazonMaxMediator.AMAZON_ERROR_MAX_KEY;
import static com.cydero.ads.networks.amazon.AmazonMaxMediator.AMAZON_RESPONSE_MAX_KEY;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.amazon.adview.AmazonMaxAdViewMediator;
import com.cydero.ads.networks.max.banner.BannerMaxMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;

import java.util.HashMap;
import java.util.Map;

public class AmazonMaxBannerMediator extends AmazonMaxAdViewMediator {
    private static final AmazonMaxBannerMediator amazonMaxBannerMediator = new AmazonMaxBannerMediator();
    /**
     * While true, the next load requests an APS bid first. Once cleared, loads go straight to MAX
     * with empty extras.
     */
    private static boolean shouldRequest = true;
    private static boolean adViewDismissed;

    public static void setBannerLayout(int x, int y, int width, int height, int screenWidth, int screenHeight) {
        // The APS request is sized from the screen dimensions, not the banner's own width and
        // height.
        amazonMaxBannerMediator.setAdViewLayout(screenWidth, screenHeight);
        BannerMaxMediator.setBannerLayout(x, y, width, height);
    }

    public static void loadBanner(String adUnitId, String apsAdUnitId) {
        try{
            if(shouldRequest){
                // Cleared before the request, so a second load while one is pending does not start
                // another APS request. It is only set back after a dismissal.
                shouldRequest = false;
                // Reset ad view dismissed status
                adViewDismissed = false;

                amazonMaxBannerMediator.requestAdView(apsAdUnitId, new DTBAdCallback() {
                    @Override
                    public void onFailure(AdError adError) {
                        // The banner was hidden while the request was pending, so the result is
                        // dropped. The flag is re-armed so the next load asks APS again.
                        if (adViewDismissed) {
                            shouldRequest = true;
                            return;
                        }

                        final Map<String, Object> localExtras = new HashMap<>();
                        localExtras.put(AMAZON_ERROR_MAX_KEY, adError);
                        BannerMaxMediator.loadBanner(adUnitId, localExtras);
                    }

                    @Override
                    public void onSuccess(DTBAdResponse dtbAdResponse) {
                        if (adViewDismissed) {
                            shouldRequest = true;
                            return;
                        }

                        final Map<String, Object> localExtras = new HashMap<>();
                        localExtras.put(AMAZON_RESPONSE_MAX_KEY, dtbAdResponse);
                        BannerMaxMediator.loadBanner(adUnitId, localExtras);
                    }
                });
            } else {
                // Empty string instead of an extras map. This is the path taken once the APS
                // request has already been made.
                BannerMaxMediator.loadBanner(adUnitId, "");
            }
        } catch (Exception e) {
            // Only exceptions thrown while building or sending the request reach here. Callback
            // results are always handed to MAX.
            UnitySupport.invokeSendMessage(UnityHandler.BannerFailed.getMethodName(),
                    AdFailureReason.createExceptionJsonString(e));
        }
    }

    public static void hideBanner() {
        // `adViewDismissed` is set to `true` so pending callbacks don't load the banner later on.
        adViewDismissed = true;
        BannerMaxMediator.hideBanner();
    }
}
