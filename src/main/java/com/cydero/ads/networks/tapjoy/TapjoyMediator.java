package com.cydero.ads.networks.tapjoy;

import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.Tapjoy;
import com.unity3d.player.UnityPlayer;

/**
 * Connects Tapjoy and keeps the user id that each offerwall load hands to Tapjoy.
 */
public class TapjoyMediator {
    private static String tapjoyUserId;

    public static void init(String sdkKey, String userId) {
        tapjoyUserId = userId;
        Tapjoy.connect(UnityPlayer.currentActivity, sdkKey, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                UnitySupport.invokeSendMessage(UnityHandler.TapjoyInitSuccess.getMethodName(), "");
            }

            @Override
            public void onConnectFailure() {
                UnitySupport.invokeSendMessage(UnityHandler.TapjoyInitFailure.getMethodName(), "");
            }
        });
    }

    public static void setTapjoyUserId() {
        Tapjoy.setUserID(tapjoyUserId);
    }

    /**
     * {reason, reason_detail}, the detail being "code - message" as for MAX errors.
     */
    public static String createJsonString(TJError error) {
        return AdFailureReason.createJsonString(AdFailureReason.UNSPECIFIED, error.code + " - " + error.message);
    }
}
