package com.welrenex.ads.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.welrenex.ContextProvider;
import com.welrenex.EngineTest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.welrenex.LifecycleHandler;
import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The Google Mobile Ads stand-in loads the adapter by class name; the engine fills it from the Chartboost
 * module, and the interstitial's events reach the Google listener.
 */
@RunWith(RobolectricTestRunner.class)
public class WelreNexAdapterTest {

    @Test
    public void interstitialThroughCustomEvent() throws Exception {
        LocalServer server = new LocalServer();
        com.welrenex.engine.AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
        JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "CHARTBOOST_APP_ID=a&CHARTBOOST_APP_SIGNATURE=s").put("adTypePriority", new JSONArray().put(6))
                .put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 7)
                .put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 236).put("kitkatRMEnable", false)
                .put("triggerID", 1);
        server.setConfig("inter", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
                .put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
        MobileAds.setCustomEvent("unit", WelreNexAdapter.class.getName(), "inter");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleHandler.setActivity(activity);
        final List<String> seen = new ArrayList<>();
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId("unit");
        ad.setAdListener(new AdListener() {
            public void onAdLoaded() { seen.add("loaded"); }
            public void onAdFailedToLoad(int code) { seen.add("failed " + code); }
            public void onAdOpened() { seen.add("opened"); }
        });
        ad.loadAd(new AdRequest());
        long end = System.currentTimeMillis() + 8000;
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[loaded]", seen.toString());
        assertTrue(ad.isLoaded());
        ad.show();
        end = System.currentTimeMillis() + 8000;
        while (shadowOf(activity.getApplication()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the interstitial is shown in its activity
        Robolectric.buildActivity(com.welrenex.activities.InterstitialActivity.class,
                shadowOf(activity.getApplication()).getNextStartedActivity()).setup();
        while (seen.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[loaded, opened]", seen.toString());
        server.stop();
    }

    static void idleUntil(List<String> seen, String event) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (!seen.contains(event) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Rewarded: AdMob initializes and loads the adapter's rewarded video, shows it, and hears the reward. */
    @Test
    public void rewardedVideoRewards() throws Exception {
        LocalServer server = new LocalServer();
        com.welrenex.engine.AdEngineImpl.instance = null;
        ContextProvider.MODULES.put("999", EngineTest.TestModule.class.getName());
        JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "").put("adTypePriority", new JSONArray().put(6))
                .put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 7)
                .put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 999).put("kitkatRMEnable", false)
                .put("triggerID", 1);
        server.setConfig("rewarded", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
                .put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
        final List<String> seen = new ArrayList<>();
        MediationRewardedVideoAdListener listener = (MediationRewardedVideoAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediationRewardedVideoAdListener.class}, (proxy, method, args) -> {
                    RewardItem reward = method.getName().equals("onRewarded") ? (RewardItem) args[1] : null;
                    seen.add(method.getName() + (reward != null ? " " + reward.getType() + " " + reward.getAmount() : ""));
                    return null;
                });
        WelreNexAdapter adapter = new WelreNexAdapter();
        Bundle params = new Bundle();
        params.putString("parameter", "rewarded");
        adapter.initialize(Robolectric.buildActivity(Activity.class).setup().get(), null, "user", listener, params, new Bundle());
        adapter.loadAd(null, params, new Bundle());
        idleUntil(seen, "onAdLoaded");
        adapter.showVideo();
        android.content.Intent shown = null;
        for (long end = System.currentTimeMillis() + 8000; shown == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // the video is shown in the interstitial activity
        Robolectric.buildActivity(com.welrenex.activities.InterstitialActivity.class, shown).setup();
        idleUntil(seen, "onAdOpened");
        adapter.rewarded.interstitialAd.loadedAd.getRefreshedAd().getPropertyStates().put("VIDEO_DONE", "true");
        idleUntil(seen, "onRewarded reward 1");
        assertEquals("[onInitializationSucceeded, onAdLoaded, onAdOpened, onRewarded reward 1]", seen.toString());
        server.stop();
    }

    /** Banner: AdMob asks the adapter for a mediated banner; the StartApp module fills it and AdMob hears the load. */
    @Test
    public void mediatedBannerLoads() throws Exception {
        LocalServer server = new LocalServer();
        com.welrenex.engine.AdEngineImpl.instance = null;
        JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "{}").put("adTypePriority", new JSONArray().put(7))
                .put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 1)
                .put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 262).put("kitkatRMEnable", false)
                .put("triggerID", 1);
        server.setConfig("banner", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
                .put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.welrenex.engine.AdEngineImpl.newAttach(activity);
        final List<String> seen = new ArrayList<>();
        MediationBannerListener listener = (MediationBannerListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediationBannerListener.class}, (proxy, method, args) -> {
                    seen.add(method.getName());
                    return null;
                });
        WelreNexAdapter adapter = new WelreNexAdapter();
        Bundle params = new Bundle();
        params.putString("parameter", "banner");
        adapter.requestBannerAd(activity, listener, params, null, null, new Bundle());
        android.view.ViewGroup view = (android.view.ViewGroup) adapter.getBannerView();
        activity.setContentView(view); // AdMob places the adapter's banner view in its own
        long end = System.currentTimeMillis() + 8000;
        while ((!seen.contains("onAdLoaded") || view.getChildCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(seen.toString(), seen.contains("onAdLoaded"));
        assertTrue(view.getChildCount() > 0);
        server.stop();
    }

    static AdLoader loader; // held as the app holds it: the library keeps its ad weakly

    /** The server's "native" placement: an InMobi native ad source. */
    static LocalServer nativeServer() throws Exception {
        LocalServer server = new LocalServer();
        com.welrenex.engine.AdEngineImpl.instance = null;
        JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "INMOBI_ACCOUNT_ID=a&INMOBI_PLACEMENT_ID=1&INMOBI_SLEEP_TIME=1&NATIVE_MODE=true")
                .put("adTypePriority", new JSONArray().put(4)).put("firstPercentage", 100).put("subsequentPercentage", 100)
                .put("partnerAdSourceId", 7).put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 223)
                .put("kitkatRMEnable", false).put("triggerID", 1);
        server.setConfig("native", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
                .put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
        return server;
    }

    /** Native: an InMobi native ad through the mediation adapter, mapped for the Google SDK. */
    static List<Object> loadNative(boolean returnUrls) throws Exception {
        LocalServer server = nativeServer();
        MobileAds.setCustomEvent("native-unit", WelreNexAdapter.class.getName(), "native");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.welrenex.engine.AdEngineImpl.newAttach(activity);
        final List<Object> seen = new ArrayList<>();
        loader = new AdLoader(activity, "native-unit", new NativeAdOptions.Builder().setReturnUrlsForImageAssets(returnUrls).build(),
                new MediationNativeListener() {
                    public void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper) { seen.add(mapper); }
                    public void onAdFailedToLoad(MediationNativeAdapter adapter, int code) { seen.add("failed " + code); }
                    public void onAdOpened(MediationNativeAdapter adapter) { }
                    public void onAdClosed(MediationNativeAdapter adapter) { }
                    public void onAdClicked(MediationNativeAdapter adapter) { }
                    public void onAdLeftApplication(MediationNativeAdapter adapter) { }
                });
        loader.loadAd(new AdRequest());
        long end = System.currentTimeMillis() + 8000;
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        server.stop();
        return seen;
    }

    @Test
    public void nativeMappedForGoogle() throws Exception {
        List<Object> seen = loadNative(true);
        assertEquals(1, seen.size());
        NativeAppInstallAdMapper mapper = (NativeAppInstallAdMapper) seen.get(0);
        assertEquals("Native ad", mapper.getHeadline());
        assertEquals("Open", mapper.getCallToAction());
    }

    static WelreNexAdapter customEvent; // held as the Google SDK holds its custom event

    /** Native as a custom event: the InMobi native ad is mapped and the custom event's listener hears the load. */
    @Test
    public void nativeThroughCustomEventListener() throws Exception {
        LocalServer server = nativeServer();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.welrenex.engine.AdEngineImpl.newAttach(activity);
        final List<String> seen = new ArrayList<>();
        CustomEventNativeListener listener = (CustomEventNativeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CustomEventNativeListener.class}, (proxy, method, args) -> {
                    NativeAppInstallAdMapper mapper = method.getName().equals("onAdLoaded") ? (NativeAppInstallAdMapper) args[0] : null;
                    seen.add(method.getName() + (mapper != null ? " " + mapper.getHeadline() : ""));
                    return null;
                });
        customEvent = new WelreNexAdapter();
        customEvent.requestNativeAd(activity, listener, "native", () -> new NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).build(), new Bundle());
        idleUntil(seen, "onAdLoaded Native ad");
        server.stop();
        assertEquals("[onAdLoaded Native ad]", seen.toString());
    }

    /** The images are fetched when the request wants them: an ad whose image can't be had is reported as not filled. */
    @Test
    public void nativeImageFailureIsNoFill() throws Exception {
        assertEquals("[failed 3]", loadNative(false).toString());
    }
}
