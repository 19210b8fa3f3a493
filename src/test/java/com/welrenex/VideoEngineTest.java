package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.SurfaceHolder;

import com.welrenex.activities.InterstitialActivity;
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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/** The own URL video creative (VideoAd2): loaded from the server, shown, played to its end. */
@RunWith(RobolectricTestRunner.class)
public class VideoEngineTest {

	@Test
	public void urlVideoPlaysToCompletion() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		LocalServer server = new LocalServer();
		com.welrenex.engine.AdEngineImpl.instance = null;
		JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "").put("adTypePriority", new JSONArray().put(6))
				.put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 3)
				.put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 1).put("kitkatRMEnable", false).put("triggerID", 1);
		server.setConfig("ownVideo", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
				.put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
		server.schemas = new JSONObject().put("STATIC_INTERSTITIAL", new JSONObject().put("width", 4));
		// the video's bytes are whatever the server answers: the shadow media player plays 2 s of it
		server.creative = new JSONObject().put("SELECT_ENGINE_TYPE_URL_VIDEO", "true").put("video_src_url", server.url() + "/schema");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EngineTest.Recorder recorder = new EngineTest.Recorder();
		WelreNexInterstitialAdManager manager = new WelreNexInterstitialAdManager(RuntimeEnvironment.getApplication(), "ownVideo", recorder);
		manager.onAttached(activity);
		manager.load();
		EngineTest.waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		manager.show();
		EngineTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		InterstitialActivity screen = Robolectric.buildActivity(InterstitialActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// the player is laid out once the video is in the cache; its surface comes up
		EngineTest.waitFor(() -> {
			AdView2 view = (AdView2) screen.findViewById(ViewIds.videoView);
			if (view == null) {
				return false;
			}
			for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
				callback.surfaceCreated(shadowOf(view).getFakeSurfaceHolder());
			}
			return true;
		});
		EngineTest.waitFor(() -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			return recorder.events.contains("videoCompleted true");
		});
		assertEquals("[loaded, impression, videoStarted, videoCompleted true]", recorder.events.toString());
		manager.onDetached();
		server.stop();
	}
}
