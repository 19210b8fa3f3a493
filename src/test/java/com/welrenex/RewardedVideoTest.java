package com.welrenex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android.WelreNexInterstitialAdManager;
import com.welrenex.engine.AdEngineImpl;
import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The rewarded video: public API, engine, interstitial activity, AdPresenter3 and the network's video listener. */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

	LocalServer server;
	Activity activity;
	final EngineTest.Recorder recorder = new EngineTest.Recorder();

	/** Loads the placement's ad from the given network module and shows it in the interstitial activity. */
	void show(int network, int adType, String keys, Callable<Boolean> until) throws Exception {
		server = new LocalServer();
		AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
		JSONObject source = new JSONObject().put("sourceTypeID", network).put("partnerAdSourceId", 1)
				.put("partnerAdSourceAccountId", "{" + keys + "}").put("adTypePriority", new JSONArray().put(adType))
				.put("firstPercentage", 100).put("subsequentPercentage", 100).put("priority", 5).put("refreshInterval", 60)
				.put("triggerID", 1).put("kitkatRMEnable", false);
		server.setConfig("rewarded", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
				.put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		WelreNexInterstitialAdManager manager = new WelreNexInterstitialAdManager(activity, "rewarded", recorder);
		manager.onAttached(activity);
		manager.load();
		EngineTest.waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		manager.show();
		EngineTest.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
		Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
		Robolectric.buildActivity(InterstitialActivity.class, intent).setup();
		EngineTest.waitFor(() -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the networks show their ads with a delay
			return until.call();
		});
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void rewardedVideoPlayedToCompletion() throws Exception {
		show(236, 4, "\"CHARTBOOST_APP_ID\": \"a\", \"CHARTBOOST_APP_SIGNATURE\": \"s\"", () -> recorder.events.contains("dismissed"));
		assertEquals("[loaded, impression, videoStarted, videoCompleted true, dismissed]", recorder.events.toString());
	}

	/** START_MUTED on the ad source mutes the sound before its video shows, whatever the library's default. */
	@Test
	public void videoStartsMutedWhenTheSourceSaysSo() throws Exception {
		AudioManager audio = (AudioManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		show(262, 4, "\"START_MUTED\": \"true\"", () -> recorder.events.contains("videoStarted"));
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
