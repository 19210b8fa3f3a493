/*
 * Static bridge between Unity and the Nimbus SDK. init starts the SDK on the UI thread and reports
 * success or failure to Unity. setGdprConsent swaps in a new user carrying the consent flag, and
 * getNimbusAdManager hands out one lazily created manager. The remaining helpers turn Nimbus
 * responses and error types into JSON strings for Unity, and build an end-card companion array.
 */
package com.cydero.ads.networks.nimbus;

import android.content.Context;

import com.valtator.Nimbus;
import com.valtator.NimbusAdManager;
import com.valtator.NimbusError;
import com.valtator.openrtb.request.User;
import com.valtator.openrtb.request.builders.AndroidUserBuilder;
import com.valtator.render.CompanionAd;
import com.valtator.request.NimbusResponse;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.JsonUtils;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class NimbusMediator {

    private static NimbusAdManager nimbusAdManager;

    public static void init(final String publisherId, final String apiKey, final boolean isDebug) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Context activity = UnityPlayer.currentActivity;
                    Nimbus.initialize(activity, publisherId, apiKey);
                    // Installs a user with no consent set; a later setGdprConsent call replaces
                    // it.
                    NimbusAdManager.setUser(new User());

                    // Test mode is set after initialize and before success is reported, so Unity
                    // hears of success only once both steps have completed.
                    Nimbus.setTestMode(isDebug);
                    UnitySupport.invokeSendMessage(UnityHandler.NimbusInitSuccess.getMethodName(), "");
                } catch (Exception e) {
                    // Only the failure itself is reported, without exception details
                    UnitySupport.invokeSendMessage(UnityHandler.NimbusInitFailure.getMethodName(), "");
                }
            }
        });
    }

    /**
     * Builds a fresh User rather than editing the current one, so nothing set on the earlier user
     * is carried over.
     */
    public static void setGdprConsent(boolean hasGdprConsent) {
        User user = new User();
        new AndroidUserBuilder(user).gdprDidConsent(hasGdprConsent);
        NimbusAdManager.setUser(user);
    }

    /**
     * Created on the first request and reused on later calls.
     */
    public static NimbusAdManager getNimbusAdManager() {
        if (nimbusAdManager == null) {
            nimbusAdManager = new NimbusAdManager();
        }
        return nimbusAdManager;
    }

    /**
     * Produces a flat JSON object with auction_id, bid_raw and network, all as strings; a bid_raw
     * of 1.5 is stored as "1.5".
     */
    public static String createJsonString(NimbusResponse response) {
        Map<String, String> params = new HashMap<>();

        params.put("auction_id", response.bid.auction_id);
        params.put("bid_raw", String.valueOf(response.bid.bid_raw));
        params.put("network", response.network());

        return JsonUtils.toJsonString(params);
    }

    /**
     * A null error type gives UNSPECIFIED with an empty message; otherwise the enum name, such as
     * NO_BID, becomes the message.
     */
    public static String createJsonString(NimbusError.ErrorType errorType) {
        AdFailureReason failureReason = getFailureReason(errorType);
        String message = errorType == null ? "" : errorType.name();
        return AdFailureReason.createJsonString(failureReason, message);
    }

    /**
     * NO_BID maps to NO_FILL and NETWORK_ERROR to NETWORK_ERROR; null and every other type map to
     * UNSPECIFIED.
     */
    private static AdFailureReason getFailureReason(NimbusError.ErrorType errorType) {
        if (errorType == null) {
            return AdFailureReason.UNSPECIFIED;
        }

        switch (errorType) {
            case NO_BID:
                return AdFailureReason.NO_FILL;

            case NETWORK_ERROR:
                return AdFailureReason.NETWORK_ERROR;

            default:
                return AdFailureReason.UNSPECIFIED;
        }
    }

    /**
     * Returns a one-element array holding an end-card companion sized width by height.
     */
    public static CompanionAd[] createEndCard(int width, int height) {
        return new CompanionAd[] { CompanionAd.end(width, height) };
    }

}
