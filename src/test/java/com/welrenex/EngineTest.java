package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welrenex.android.AdEventsListener;
import com.welrenex.android.WelreNexInterstitialAdManager;
import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.AdEngineImpl;
import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The engine through the interstitial API, against the local server and a test module,
 * and the waterfall's group and priority choice.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {

	public static final List<String> created = Collections.synchronizedList(new ArrayList<String>());

	/** A network module whose ads are LoadedAd2 instances. */
	public static class TestModule implements AdInfoProvider, AdFactory {
		public final ConfigProvider2 config;

		public TestModule(DeviceInfo info, ConfigProvider2 config, ExecutorService executor) {
			this.config = config;
		}

		public String getNetworkName() {
			return "test";
		}

		public int getPriority() {
			return 999;
		}

		public AdFactory getAdapter() {
			return this;
		}

		public AdCallbackMarker createAd(AdSpec spec, Map<String, String> params) {
			try {
				TerminationType source = config.create().get();
				created.add(spec + " " + source.getPartnerAdSourceId());
				if (source.getConfig().contains("FAIL")) {
					return new HighlanderAdInfoProvider.NoAd("asked to fail");
				}
				if (source.getConfig().contains("SLOW")) {
					Thread.sleep(300);
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			final android.view.View view = new android.view.View(RuntimeEnvironment.getApplication());
			return new LoadedAd2(System.currentTimeMillis(), placement -> null, new ViewSource<android.view.View>() {
				public android.view.View getView() { return view; }
				public ViewSource getParent() { return null; }
			}, new ObservableStringMap(new HashMap<String, String>()),
					new ActionListener() {
						public void onOpen() {
						}

						public void onClose() {
						}
					});
		}
	}

	static class Recorder implements AdEventsListener {
		final List<String> events = Collections.synchronizedList(new ArrayList<String>());

		public void adLoaded() { events.add("loaded"); }
		public void adFailedToLoad() { events.add("failed"); }
		public void adImpression() { events.add("impression"); }
		public void adClicked() { events.add("clicked"); }
		public void adDismissed() { events.add("dismissed"); }
		public void videoStarted() { events.add("videoStarted"); }
		public void videoCompleted(boolean completed) { events.add("videoCompleted " + completed); }
	}

	static void waitFor(java.util.concurrent.Callable<Boolean> c) throws Exception {
		long end = System.currentTimeMillis() + 8000;
		while (!c.call()) {
			ShadowLooper.idleMainLooper();
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	@Test
	public void interstitialLoadsAndPresents() throws Exception {
		created.clear();
		LocalServer server = new LocalServer();
		com.welrenex.engine.AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
		ContextProvider.MODULES.put("999", TestModule.class.getName());
		JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "").put("adTypePriority", new JSONArray().put(6))
				.put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 7)
				.put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 999).put("kitkatRMEnable", false)
				.put("triggerID", 1);
		server.setConfig("inter", new JSONObject().put("configVersion", "v1").put("configRefresh", 24)
				.put("resetDate", "2026-01-01T00:00:00Z").put("types", new JSONArray().put(source)));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Recorder recorder = new Recorder();
		WelreNexInterstitialAdManager manager = new WelreNexInterstitialAdManager(RuntimeEnvironment.getApplication(), "inter", recorder);
		assertTrue(manager.engine instanceof AdEngineImpl);
		manager.onAttached(activity);
		manager.load();
		waitFor(() -> recorder.events.contains("loaded") || recorder.events.contains("failed"));
		assertEquals("[loaded]", recorder.events.toString());
		assertTrue(manager.isLoaded());
		manager.show();
		waitFor(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
		Robolectric.buildActivity(com.welrenex.activities.InterstitialActivity.class,
				org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()).setup();
		waitFor(() -> recorder.events.contains("impression"));
		manager.interstitialAd.loadedAd.getRefreshedAd().getPropertyStates().put("AD_CLICKED", "true");
		manager.interstitialAd.loadedAd.getRefreshedAd().getPropertyStates().put("ON_DISMISSED", "true");
		waitFor(() -> recorder.events.contains("dismissed"));
		assertEquals("[loaded, impression, clicked, dismissed]", recorder.events.toString());
		assertEquals("[STATIC_INTERSTITIAL 7]", created.toString());
		manager.load();
		manager.cancel();
		Thread.sleep(300);
		assertEquals(4, recorder.events.size());
		manager.onDetached();
		server.stop();
	}

	static TerminationType source(int id, String config, int priority, int group) {
		return new TerminationType(999, id, config, priority, 60, java.util.Arrays.asList(6), 1, 100, 100, false, group, 1);
	}

	/** The waterfall: the first group with a success wins, and in it the highest priority. */
	@Test
	public void loaderPicksBestOfFirstGroupWithAnAd() throws Exception {
		LocalServer server = new LocalServer();
		com.welrenex.engine.AdEngineImpl.instance = null; // a fresh engine on this server, as at the program's start
		ContextProvider.MODULES.put("999", TestModule.class.getName());
		ContextProvider context = new ContextProvider(RuntimeEnvironment.getApplication(),
				new ExecutorWrapper(java.util.concurrent.Executors.newFixedThreadPool(8)));
		ConnectivityMonitor monitor = new ConnectivityMonitor(context, context.executor);
		AdEventLogger events = monitor.getSession("waterfall");
		PostitialConfigLoader.AdClientStates states = events.getSettings();
		states.setAdTypes(java.util.Arrays.asList(source(1, "FAIL", 9, 1), source(2, "FAIL", 3, 1),
				source(3, "SLOW", 4, 2), source(4, "", 8, 2), source(5, "", 10, 3)));
		AdContainer placement = new WelreNexInterstitialAdTestPlacement();
		AdLoader2 loader = new AdLoader2(context, null, states, new SkipStore(states, events.getProperties(), context.executor),
				new AdModuleLoader(context, events, context.executor), new HashMap<String, String>(), context.executor,
				false, false, placement, events, Integer.MAX_VALUE, 1);
		AdLoader2.LoadResult result = loader.loadAd();
		assertEquals(4, ((com.welrenex.engine.loader.LoadedAd) result.getAd()).getTerminationType().getPartnerAdSourceId());
		assertEquals(2, result.getTier());
		server.stop();
	}

	static class WelreNexInterstitialAdTestPlacement extends com.welrenex.android.WelreNexInterstitialAd {
		WelreNexInterstitialAdTestPlacement() {
			super("waterfall", new HashMap<String, String>(), com.welrenex.android.GDPR.DOES_NOT_APPLY,
					com.welrenex.android.GDPRConsent.DOES_NOT_CONSENT, new Recorder());
		}
	}
}
