package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.welrenex.android.WelreNexBannerView;
import com.welrenex.activities.PostitialActivity;
import com.welrenex.android.nativeads.WelreNexNativeAd;
import com.welrenex.android.postitial.WelreNexPostitial;
import com.welrenex.engine.AdEngineImpl;
import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The welrenex formats through their public API, with the StartApp stand-in module (262). */
@RunWith(RobolectricTestRunner.class)
public class FormatsTest {

	LocalServer server;

	void config(String placement, int network, int adType, String keys) throws Exception {
		server = new LocalServer();
		AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
		JSONObject source = new JSONObject().put("sourceTypeID", network).put("partnerAdSourceId", 1)
				.put("partnerAdSourceAccountId", "{" + keys.replace("SERVER", server.url()) + "}").put("adTypePriority", new JSONArray().put(adType))
				.put("firstPercentage", 100).put("subsequentPercentage", 100).put("priority", 5).put("refreshInterval", 60)
				.put("triggerID", 1).put("kitkatRMEnable", false);
		server.setConfig(placement, new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
				.put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
	}

	@After
	public void stop() {
		if (server != null) server.stop();
	}

	static class BannerRecorder extends EngineTest.Recorder implements BannerConfig {
	}

	@Test
	public void bannerPlacesAdView() throws Exception {
		config("banner", 262, 7, "");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdEngineImpl.newAttach(activity);
		WelreNexBannerView banner = new WelreNexBannerView(activity);
		activity.setContentView(banner);
		BannerRecorder recorder = new BannerRecorder();
		banner.setRefreshProperty(1);
		banner.show("banner", recorder, null);
		EngineTest.waitFor(() -> recorder.events.contains("impression") && banner.getChildCount() > 0);
		assertEquals("[impression, loaded]", new java.util.TreeSet<String>(recorder.events).toString());
		assertSame(banner.adView, banner.getChildAt(0));
		// a second later the shown banner refreshes: a new ad is loaded and takes the old one's place
		Object first = WelreNexBannerView.getCurrentAd(banner);
		EngineTest.waitFor(() -> java.util.Collections.frequency(recorder.events, "impression") == 2);
		assertNotSame(first, WelreNexBannerView.getCurrentAd(banner));
		banner.hide();
	}

	/** A native ad loaded and shown on a fresh activity (the app keeps the ad: the engine holds it weakly). */
	static WelreNexNativeAd shownNative(EngineTest.Recorder recorder) throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdEngineImpl.newAttach(activity);
		WelreNexNativeAd ad = new WelreNexNativeAd(activity, "native", recorder);
		ad.load();
		EngineTest.waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		ad.show();
		EngineTest.waitFor(() -> recorder.events.contains("impression"));
		return ad;
	}

	@Test
	public void nativeAssetsAndClick() throws Exception {
		config("native", 226, 1, "\"NATIVE_MODE\": \"true\"");
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexNativeAd ad = shownNative(recorder);
		// NativeAdPresenter laid the ad out in the native layout of the ad view
		android.view.View layout = AdClickTracker.getAdView(ad.getAdView());
		assertEquals("Native ad 0", ad.getAssets().getTitle());
		assertEquals("Native ad 0", ((android.widget.TextView) layout.findViewById(com.welrenex.android_lib.R.id.title_view)).getText().toString());
		assertEquals("Open", ((android.widget.TextView) layout.findViewById(com.welrenex.android_lib.R.id.call_to_action_view)).getText().toString());
		layout.performClick();
		EngineTest.waitFor(() -> recorder.events.contains("clicked"));
		assertEquals("[loaded, impression, clicked]", recorder.events.toString());
	}

	/** The ad's impression trackers fire when it is shown if it asks for that (IMPRESSIONS_ON_NATIVE_PRESENTATION_SHOW). */
	@Test
	public void nativeImpressionTrackersOnShow() throws Exception {
		config("native", 226, 1, "\"NATIVE_MODE\": \"true\", \"IMPRESSIONS_ON_NATIVE_PRESENTATION_SHOW\": \"true\", \"IMP_URL\": \"SERVER/imp\"");
		java.util.List<String> hits = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());
		server.server.createContext("/imp", exchange -> {
			hits.add(exchange.getRequestURI().getPath());
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdEngineImpl.newAttach(activity);
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexNativeAd ad = new WelreNexNativeAd(activity, "native", recorder);
		ad.load();
		EngineTest.waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		assertEquals("[]", hits.toString());
		ad.show();
		EngineTest.waitFor(() -> !hits.isEmpty());
		assertEquals("[/imp]", hits.toString());
	}

	/** The native ad's images load into its layout; one that can't be had leaves its view empty, the ad still shows. */
	@Test
	public void nativeImagesLoadOrStayEmpty() throws Exception {
		config("native", 226, 1, "\"NATIVE_MODE\": \"true\"");
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
		server.server.createContext("/icon0", exchange -> {
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		com.applovin.nativeAds.AppLovinNativeAd.imageHost = server.url(); // the main image (/image0) is not there
		try {
			android.view.View layout = AdClickTracker.getAdView(shownNative(new EngineTest.Recorder()).getAdView());
			EngineTest.waitFor(() -> ((android.widget.ImageView) layout.findViewById(com.welrenex.android_lib.R.id.icon_image)).getDrawable() != null);
			android.view.ViewGroup main = (android.view.ViewGroup) layout.findViewById(com.welrenex.android_lib.R.id.main_content);
			assertEquals(null, ((android.widget.ImageView) main.getChildAt(0)).getDrawable());
		} finally {
			com.applovin.nativeAds.AppLovinNativeAd.imageHost = null;
		}
	}

	/** A StartApp native ad's click opens the advertised app's store page. */
	@Test
	public void nativeStoreClickOpensStore() throws Exception {
		config("native", 262, 4, "\"NATIVE_MODE\": \"true\"");
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexNativeAd ad = shownNative(recorder);
		AdClickTracker.getAdView(ad.getAdView()).performClick();
		android.content.Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.example.advertised", opened.getDataString());
		assertEquals("[loaded, impression, clicked]", recorder.events.toString());
	}

	/** An InMobi native ad: its privacy mark opens InMobi's privacy policy and is no click on the ad. */
	@Test
	public void nativePrivacyClickOpensPolicy() throws Exception {
		config("native", 223, 4, "\"INMOBI_ACCOUNT_ID\": \"a\", \"INMOBI_PLACEMENT_ID\": \"1\", \"INMOBI_SLEEP_TIME\": \"1\", \"NATIVE_MODE\": \"true\"");
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexNativeAd ad = shownNative(recorder);
		AdClickTracker.getAdView(ad.getAdView()).findViewById(com.welrenex.android_lib.R.id.privacy_call_to_action_view).performClick();
		android.content.Intent opened = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("https://www.inmobi.com/privacy-policy/", opened.getDataString());
		assertEquals("[loaded, impression]", recorder.events.toString());
	}

	@Test
	public void postitialShownAfterHomeKey() throws Exception {
		org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
		config("postitial", 262, 6, "");
		org.robolectric.android.controller.ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
		Activity activity = app.get();
		AdEngineImpl.newAttach(activity);
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexPostitial postitial = new WelreNexPostitial(activity.getApplication(), "postitial", recorder);
		postitial.load();
		EngineTest.waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		assertEquals("[loaded]", recorder.events.toString());
		activity.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		app.pause().stop(); // the launch check (ActivityHandler) looks a second after the pause
		activity.getApplication().onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
		org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		EngineTest.waitFor(() -> org.robolectric.Shadows.shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
		android.content.Intent started = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(PostitialActivity.class.getName(), started.getComponent().getClassName());
		Robolectric.buildActivity(PostitialActivity.class, started).setup(); // the router posts AdPresenter2
		EngineTest.waitFor(() -> recorder.events.contains("impression"));
		assertEquals("[loaded, impression]", recorder.events.toString());
	}
}
