// Stand-in for the AppLovin SDK (an ad service, not rebuilt; its MAX and older APIs as the project
// calls them): one SDK instance per key, its settings and configuration; initialization, loads and
// shows answer through the given listeners on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.nativeAds.AppLovinNativeAdService;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdk {
    /** Set by a test that wants the next loads to fail. */
    public static boolean failLoads;
    /** Set by a test: the user taps each ad that is shown. */
    public static boolean userClicks;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Map<String, AppLovinSdk> INSTANCES = new HashMap<>();
    static boolean initialized;

    final String sdkKey;
    final Context context;
    final AppLovinSdkSettings settings;
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();
    private String mediationProvider;
    private String userIdentifier;

    AppLovinSdk(String sdkKey, AppLovinSdkSettings settings, Context context) {
        this.sdkKey = sdkKey;
        this.settings = settings;
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = INSTANCES.get(sdkKey);
        if (sdk == null) {
            sdk = new AppLovinSdk(sdkKey, settings, context.getApplicationContext());
            INSTANCES.put(sdkKey, sdk);
        }
        return sdk;
    }

    public static AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        return getInstance("", settings, context);
    }

    public static AppLovinSdk getInstance(Context context) {
        return getInstance("", new AppLovinSdkSettings(context), context);
    }

    public static void initializeSdk(Context context) {
        initialized = true;
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        final AppLovinSdk sdk = getInstance(context);
        initialized = true;
        MAIN.post(() -> listener.onSdkInitialized(sdk.configuration));
    }

    public void setMediationProvider(String provider) { mediationProvider = provider; }

    public AppLovinSdkSettings getSettings() { return settings; }

    public AppLovinSdkConfiguration getConfiguration() { return configuration; }

    public void setUserIdentifier(String id) { userIdentifier = id; }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }

    public AppLovinNativeAdService getNativeAdService() {
        return new AppLovinNativeAdService();
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
