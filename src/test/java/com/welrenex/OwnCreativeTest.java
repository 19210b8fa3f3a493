package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android.WelreNexBannerView;
import com.welrenex.android.WelreNexInterstitialAdManager;
import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The library's own creatives (an interstitial from an ad source that has no network module): the creative
 * comes from the server, renders in the engine its type picks, and is shown, clicked and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnCreativeTest {

	@Test
	public void webCreativeLoadsShowsClicksAndCloses() throws Exception {
		LocalServer server = new LocalServer();
		com.welrenex.engine.AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
		JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "").put("adTypePriority", new JSONArray().put(6))
				.put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 3)
				.put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 1).put("kitkatRMEnable", false).put("triggerID", 1);
		server.setConfig("own", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
				.put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
		server.schemas = new JSONObject().put("STATIC_INTERSTITIAL", new JSONObject().put("width", 4));
		server.creative = new JSONObject().put("SELECT_ENGINE_TYPE_URL_WEBVIEW", "true").put("URL_URL_FOR_WEBVIEW", server.url() + "/page")
				.put("CLOSE_URL", "http://close/").put("CLICK_URL", server.url() + "/click").put("FINISH_ON_DISMISS", "true")
				.put("trackingUrl", server.url() + "/closed");
		java.util.List<String> closed = new java.util.concurrent.CopyOnWriteArrayList<String>();
		server.server.createContext("/closed", exchange -> {
			closed.add(exchange.getRequestURI().getPath());
			LocalServer.reply(exchange, 200, "");
		});
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexInterstitialAdManager manager = new WelreNexInterstitialAdManager(RuntimeEnvironment.getApplication(), "own", recorder);
		manager.onAttached(activity);
		manager.load();
		EngineTest.waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		assertEquals("[loaded]", recorder.events.toString());
		manager.show();
		// the own creative is shown in the interstitial activity
		EngineTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent shown = shadowOf(activity).getNextStartedActivity();
		org.robolectric.android.controller.ActivityController<InterstitialActivity> screenController = Robolectric.buildActivity(InterstitialActivity.class, shown).setup();
		InterstitialActivity screen = screenController.get();
		EngineTest.waitFor(() -> recorder.events.contains("impression"));
		ViewGroup container = (ViewGroup) ((ViewGroup) screen.findViewById(ViewIds.CONTAINER)).getChildAt(0);
		WebView webView = (WebView) container.getChildAt(0);
		assertEquals(server.url() + "/page", shadowOf(webView).getLastLoadedUrl());

		long now = SystemClock.uptimeMillis();
		webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
		EngineTest.waitFor(() -> recorder.events.contains("clicked"));
		assertEquals(server.url() + "/click", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://close/"));
		EngineTest.waitFor(() -> recorder.events.contains("dismissed"));
		assertEquals("[loaded, impression, clicked, dismissed]", recorder.events.toString());
		assertTrue(screen.isFinishing());
		// the finished screen closes the ad: its dismissal reports the tracking URL, and a second later the web view's page is unloaded
		screenController.destroy();
		EngineTest.waitFor(() -> closed.size() == 1);
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		assertEquals("", shadowOf(webView).getLastLoadedUrl());
		manager.onDetached();
		server.stop();
	}

	/** An own banner stays placed once shown: the banner tells it it is shown, not dismissed. */
	@Test
	public void ownBannerStaysPlaced() throws Exception {
		LocalServer server = new LocalServer();
		com.welrenex.engine.AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
		JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "").put("adTypePriority", new JSONArray().put(7))
				.put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 3)
				.put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 1).put("kitkatRMEnable", false).put("triggerID", 1);
		server.setConfig("ownBanner", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
				.put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
		server.schemas = new JSONObject().put("STATIC_BANNER", new JSONObject().put("width", 1));
		server.creative = new JSONObject().put("AD_UNIT_HTML", "<p>banner</p>");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		com.welrenex.engine.AdEngineImpl.newAttach(activity);
		WelreNexBannerView banner = new WelreNexBannerView(activity);
		activity.setContentView(banner);
		FormatsTest.BannerRecorder recorder = new FormatsTest.BannerRecorder();
		banner.show("ownBanner", recorder, null);
		EngineTest.waitFor(() -> recorder.events.contains("impression") && banner.getChildCount() > 0);
		ShadowLooper.idleMainLooper();
		assertTrue(((ViewGroup) banner.adView).getChildAt(0) instanceof WebView);
		assertTrue(!recorder.events.contains("dismissed"));
		// nor does its engine's dismissal run: a second later its page is still there
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		assertTrue(!"".equals(shadowOf((WebView) ((ViewGroup) banner.adView).getChildAt(0)).getLastLoadedUrl()));
		server.stop();
	}
}
