package com.cydero.ads.networks.mopub;

import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.JsonUtils;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class MopubMediator {
    private static final String managingMethodNameMopubInitFinished = "HandleMopubInitializationFinished";

    /**
     * Starts the MoPub SDK with one of the game's ad unit ids; the second string is not used.
     */
    public static void init(final String adUnitId, String unused) {
        UnityPlayer.currentActivity.runOnUiThread(() -> MoPub.initializeSdk(UnityPlayer.currentActivity, adUnitId,
                () -> UnitySupport.invokeSendMessage(managingMethodNameMopubInitFinished, "")));
    }

    public static void grantConsent() {
        MoPub.getPersonalInformationManager().grantConsent();
    }

    public static void revokeConsent() {
        MoPub.getPersonalInformationManager().revokeConsent();
    }

    /**
     * {reason, reason_detail}: no fill gives NO_FILL, a network timeout NETWORK_ERROR, any other
     * code UNSPECIFIED; the detail is the code's name.
     */
    public static String createJsonString(MoPubErrorCode errorCode) {
        AdFailureReason reason = AdFailureReason.UNSPECIFIED;
        if (errorCode == MoPubErrorCode.NO_FILL || errorCode == MoPubErrorCode.NETWORK_NO_FILL) {
            reason = AdFailureReason.NO_FILL;
        } else if (errorCode == MoPubErrorCode.NETWORK_TIMEOUT) {
            reason = AdFailureReason.NETWORK_ERROR;
        }
        return AdFailureReason.createJsonString(reason, String.valueOf(errorCode));
    }

    /**
     * A custom event attempt: the network's class name and its server extras.
     */
    public static String createJsonString(String customEventClassName, String serverExtras) {
        Map<String, String> params = new HashMap<>();
        params.put("custom_event_class_name", customEventClassName);
        params.put("server_extras", serverExtras);
        return JsonUtils.toJsonString(params);
    }

    /**
     * A custom event that answered: the network's class name and how long it took, in ms.
     */
    public static String createJsonString(String customEventClassName, Double networkMilliseconds) {
        Map<String, String> params = new HashMap<>();
        params.put("custom_event_class_name", customEventClassName);
        params.put("network_milliseconds", String.valueOf(networkMilliseconds));
        return JsonUtils.toJsonString(params);
    }
}
