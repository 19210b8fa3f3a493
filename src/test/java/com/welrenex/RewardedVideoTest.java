package com.welrenex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android.WelreNexInterstitialAdManager;
import com.welrenex.engine.AdEngineImpl;
import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The rewarded video (W6): public API, engine, interstitial activity, AdPresenter3 and the network's video listener. */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

	@Test
	public void rewardedVideoPlayedToCompletion() throws Exception {
		LocalServer server = new LocalServer();
		AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
		JSONObject source = new JSONObject().put("sourceTypeID", 236).put("partnerAdSourceId", 1)
				.put("partnerAdSourceAccountId", "{\"CHARTBOOST_APP_ID\": \"a\", \"CHARTBOOST_APP_SIGNATURE\": \"s\"}")
				.put("adTypePriority", new JSONArray().put(2)).put("firstPercentage", 100).put("subsequentPercentage", 100)
				.put("priority", 5).put("refreshInterval", 60).put("triggerID", 1).put("kitkatRMEnable", false);
		server.setConfig("rewarded", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
				.put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexInterstitialAdManager manager = new WelreNexInterstitialAdManager(activity, "rewarded", recorder);
		manager.onAttached(activity);
		manager.load();
		EngineTest.waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		manager.show();
		EngineTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		Robolectric.buildActivity(InterstitialActivity.class, intent).setup();
		EngineTest.waitFor(() -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the presenter shows the ad 500 ms later
			return recorder.events.contains("dismissed");
		});
		assertEquals("[loaded, impression, videoCompleted true, dismissed]", recorder.events.toString());
		server.stop();
	}
}
