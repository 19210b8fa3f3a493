package com.welrenex.ads.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.welrenex.LifecycleHandler;
import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * W8: the Google Mobile Ads stand-in loads the adapter by class name; the engine fills it from the Chartboost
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
        while (seen.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[loaded, opened]", seen.toString());
        server.stop();
    }

    static AdLoader loader; // held as the app holds it: the library keeps its ad weakly

    /** W8 native: an InMobi native ad through the mediation adapter, mapped for the Google SDK. */
    static List<Object> loadNative(boolean returnUrls) throws Exception {
        LocalServer server = new LocalServer();
        com.welrenex.engine.AdEngineImpl.instance = null;
        JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "INMOBI_ACCOUNT_ID=a&INMOBI_PLACEMENT_ID=1&INMOBI_SLEEP_TIME=1&NATIVE_MODE=true")
                .put("adTypePriority", new JSONArray().put(4)).put("firstPercentage", 100).put("subsequentPercentage", 100)
                .put("partnerAdSourceId", 7).put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 223)
                .put("kitkatRMEnable", false).put("triggerID", 1);
        server.setConfig("native", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
                .put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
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

    /** The images are fetched when the request wants them: an ad whose image can't be had is reported as not filled. */
    @Test
    public void nativeImageFailureIsNoFill() throws Exception {
        assertEquals("[failed 3]", loadNative(false).toString());
    }
}
