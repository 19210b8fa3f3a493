/*
 * Static bridge between Unity and the AppLovin SDK in MAX mediation mode. It starts the SDK on the
 * UI thread of Unity's current activity and tells Unity whether init succeeded. It reads and
 * writes the GDPR and CCPA privacy flags. It also flattens MaxAd and MaxError objects into JSON
 * strings that the ad view listeners forward to Unity. The only state it keeps is the country code
 * cached by init; every other method fetches the SDK instance for the current activity on each
 * call.
 */
package com.cydero.ads.networks.max;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.facebook.FacebookWrapper;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.GdprConsentStatus;
import com.cydero.ads.utils.JsonUtils;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class MaxMediator {

    /**
     * Stays the empty string until the posted init task runs, and getCountry returns whatever is
     * cached at that moment.
     */
    private static String country = "";

    public static void init(final String android_id, final boolean verboseLoggingEnabled, final String listAdUnitIds){
        final Activity unityActivity = UnityPlayer.currentActivity;
        // Setup is posted to the UI thread, so init returns at once. Unity learns the outcome only
        // through the MaxInitSuccess or MaxInitNotPerformed message.
        unityActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    final AppLovinSdkSettings settings = new AppLovinSdkSettings(unityActivity);
                    // The JSON list of ad unit ids is parsed into the settings before the instance
                    // is created, and a parse failure ends up in the catch below.
                    settings.setInitializationAdUnitIds(JsonUtils.toListString(listAdUnitIds));
                    AppLovinSdk.getInstance(settings, unityActivity).setMediationProvider("max");
                    AppLovinSdk.getInstance(unityActivity).getSettings().setVerboseLogging(verboseLoggingEnabled);
                    country = AppLovinSdk.getInstance(unityActivity).getConfiguration().getCountryCode();
                    setUserInfo(android_id);
                    AppLovinSdk.initializeSdk(unityActivity,
                            new AppLovinSdk.SdkInitializationListener() {
                                @Override
                                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                                    // Consent is defaulted only once the SDK reports that it is
                                    // initialized; Unity hears of success after that.
                                    defaultRevokeGdprConsent();
                                    UnitySupport.invokeSendMessage(UnityHandler.MaxInitSuccess.getMethodName(), "");
                                }
                            });
                }
                catch(Exception e){
                    // Any exception from building the settings or starting initialization is
                    // reported to Unity with an empty payload, so it does not escape the UI
                    // thread.
                    UnitySupport.invokeSendMessage(UnityHandler.MaxInitNotPerformed.getMethodName(), "");
                }
            }
        });
     }

    public static void setUserInfo(String android_id){
        AppLovinSdk.getInstance(UnityPlayer.currentActivity).setUserIdentifier(android_id);
    }

    /**
     * Writes false only when the dialog state is APPLIES and no consent is stored yet, so an
     * earlier grant or revoke is never overwritten. A null configuration skips everything.
     */
    public static void defaultRevokeGdprConsent(){
        final Activity unityActivity = UnityPlayer.currentActivity;
        final AppLovinSdkConfiguration configuration = AppLovinSdk.getInstance(unityActivity).getConfiguration();
        if ( configuration != null
                && AppLovinSdkConfiguration.ConsentDialogState.APPLIES.equals(configuration.getConsentDialogState())){
            if(!AppLovinPrivacySettings.isUserConsentSet(unityActivity))
                AppLovinPrivacySettings.setHasUserConsent(false, unityActivity);
        }
    }

    public static void grantGdprConsent(){
        setGdprConsent(true);
    }

    public static void revokeGdprConsent(){
        setGdprConsent(false);
    }

    public static String getCountry(){
        return country;
    }

    /**
     * Shared by grant and revoke; it writes the flag without checking the dialog state.
     */
    public static void setGdprConsent(boolean hasConsent){
        AppLovinPrivacySettings.setHasUserConsent(hasConsent, UnityPlayer.currentActivity);
    }

    /**
     * A null configuration or UNKNOWN state gives UNKNOWN, and DOES_NOT_APPLY passes through. Any
     * other state uses the stored flag, giving UNKNOWN if unset, else YES or NO. For example,
     * APPLIES with a stored false returns "NO".
     */
    public static String getGdprConsentStatus(){
        final Activity unityActivity = UnityPlayer.currentActivity;
        final AppLovinSdkConfiguration configuration = AppLovinSdk.getInstance(unityActivity).getConfiguration();
        if ( configuration == null
                || AppLovinSdkConfiguration.ConsentDialogState.UNKNOWN.equals(configuration.getConsentDialogState()))
            return GdprConsentStatus.UNKNOWN.name();
        else if (AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY.equals(configuration.getConsentDialogState()))
            return GdprConsentStatus.DOES_NOT_APPLY.name();
        else{
            if(!AppLovinPrivacySettings.isUserConsentSet(unityActivity))
                return GdprConsentStatus.UNKNOWN.name();
            else{
                if(AppLovinPrivacySettings.hasUserConsent(unityActivity))
                    return GdprConsentStatus.YES.name();
                else
                    return GdprConsentStatus.NO.name();
            }
        }
    }


    /**
     * allowsSale means the user allows selling, so true sets doNotSell to false. The same value also
     * goes to Facebook.
     */
    public static void setCcpaConsentStatus(boolean allowsSale){
        FacebookWrapper.setCCPAConsent(allowsSale);
        AppLovinPrivacySettings.setDoNotSell(!allowsSale, UnityPlayer.currentActivity);
    }

    /**
     * Every value becomes a string, so revenue goes out as its decimal text; for example, 0.0025
     * becomes "0.0025".
     */
    public static String generateMaxAdJSonString(MaxAd ad) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("creative_id", ad.getCreativeId());
        hashMap.put("ad_unit_id", ad.getAdUnitId());
        hashMap.put("ad_format", ad.getFormat().getDisplayName());
        hashMap.put("impression_revenue",  String.valueOf(ad.getRevenue()));
        hashMap.put("impression_precision", ad.getRevenuePrecision());
        hashMap.put("network_name", ad.getNetworkName());
        hashMap.put("network_placement_id", ad.getNetworkPlacement());
        return JsonUtils.toJsonString(hashMap);
    }

    /**
     * For example, code 204 with message m gives reason "NO_FILL" and reason_detail "204 - m".
     */
    public static String generateMaxErrorJsonString(String adUnitId, MaxError error){
        final Map<String, String> errorInfoHashMap = new HashMap<>();
        errorInfoHashMap.put("ad_unit_id", adUnitId);
        errorInfoHashMap.put("reason", getFailureReason(error).name());
        errorInfoHashMap.put("reason_detail", error.getCode() + " - " + error.getMessage());
        return  JsonUtils.toJsonString(errorInfoHashMap);
    }

    /**
     * Only four codes are recognized: 204 is NO_FILL, the three negative codes are all
     * NETWORK_ERROR, and any other code is UNSPECIFIED.
     */
    private static AdFailureReason getFailureReason(MaxError error) {
        switch (error.getCode()) {
            case 204:
                return AdFailureReason.NO_FILL;
            case -1001:
                return AdFailureReason.NETWORK_ERROR;
            case -1000:
                return AdFailureReason.NETWORK_ERROR;
            case -1009:
                return AdFailureReason.NETWORK_ERROR;
            default:
                return AdFailureReason.UNSPECIFIED;
        }
    }
}
