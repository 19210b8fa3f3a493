package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrenex.server.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The placement sessions' server queues against the local server: remote config and the
 * event log.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerQueuesTest {

	LocalServer server;
	ConnectivityMonitor monitor;

	@Before
	public void start() throws Exception {
		server = new LocalServer();
		ContextProvider context = new ContextProvider(RuntimeEnvironment.getApplication(),
				new ExecutorWrapper(Executors.newFixedThreadPool(4)));
		monitor = new ConnectivityMonitor(context, context.executor);
		monitor.onAttached();
	}

	@After
	public void stop() {
		server.stop();
	}

	static JSONObject config(String version, boolean eventsDisabled) throws Exception {
		JSONObject source = new JSONObject().put("partnerAdSourceAccountId", "").put("adTypePriority", new JSONArray().put(6))
				.put("firstPercentage", 100).put("subsequentPercentage", 100).put("partnerAdSourceId", 7)
				.put("priority", 5).put("refreshInterval", 60).put("sourceTypeID", 223).put("kitkatRMEnable", false)
				.put("triggerID", 1).put("groupID", 2);
		return new JSONObject().put("configVersion", version).put("configRefresh", 1).put("adsPerDay", 10)
				.put("eventsDisabled", eventsDisabled).put("resetDate", "2026-01-01T00:00:00Z")
				.put("types", new JSONArray().put(source));
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	PostitialConfigLoader.AdClientStates sessionConfigured(String placement, JSONObject config) throws Exception {
		server.setConfig(placement, config);
		final PostitialConfigLoader.AdClientStates states = monitor.getSession(placement).getSettings();
		waitFor(states::isInitialized);
		return states;
	}

	@Test
	public void configIsFetchedAndApplied() throws Exception {
		PostitialConfigLoader.AdClientStates states = sessionConfigured("p1", config("v1", false));
		assertEquals("v1", states.getConfigVersion());
		assertEquals(7, states.getSortedAdTypes().get(0).getPartnerAdSourceId());
		assertFalse(states.getDeviceId().isEmpty());
	}

	@Test
	public void eventsAreBatchedAndSent() throws Exception {
		sessionConfigured("p2", config("v1", false));
		AdEventLogger session = monitor.getSession("p2");
		session.onBatch(java.util.Arrays.asList(7), AdPlacement.INTERSTITIAL);
		session.onAdReady(AdPlacement.INTERSTITIAL, 1, false);
		waitFor(() -> !server.eventBatches().isEmpty());
		JSONArray events = server.eventBatches().get(0).getJSONArray("events");
		assertEquals(2, events.length());
		assertEquals("1", events.getJSONObject(1).getJSONObject("params").getString("RequestCount"));
	}

	@Test
	public void disabledEventsAskForConfigInstead() throws Exception {
		sessionConfigured("p3", config("v1", true));
		int asked = server.configRequests().size();
		monitor.getSession("p3").onAdReady(AdPlacement.INTERSTITIAL, 1, false);
		waitFor(() -> server.configRequests().size() > asked);
		Thread.sleep(200);
		assertTrue(server.eventBatches().isEmpty());
	}

	@Test
	public void configIsRefreshedOnlyWhenDue() throws Exception {
		sessionConfigured("p4", config("v1", false));
		final int asked = server.configRequests().size();
		monitor.getSession("p4").reset();
		assertEquals(asked, server.configRequests().size());
		monitor.refreshTimer.timers.putLong("p4", System.currentTimeMillis() - 2 * 3600 * 1000L);
		server.setConfig("p4", config("v2", false));
		monitor.getSession("p4").reset();
		waitFor(() -> "v2".equals(monitor.getSession("p4").getSettings().getConfigVersion()));
	}

	@Test
	public void queuedJobsOutliveTheirMonitorOnDisk() throws Exception {
		sessionConfigured("p5", config("v1", false));
		ContextProvider context = monitor.context;
		ConnectivityMonitor before = new ConnectivityMonitor(context, context.executor);
		before.events.enqueue(new JobRequest(1000L, 3, 9, "p5", 2, true));
		before.configs.setRunning(false);
		before.configs.enqueue(new PostitialConfig2("p6"));
		server.setConfig("p6", config("v3", false));

		ConnectivityMonitor after = new ConnectivityMonitor(context, context.executor);
		assertEquals(1, after.events.queue.size());
		waitFor(() -> "v3".equals(after.statesCache.get("p6").getConfigVersion()));
		after.events.enqueue(new JobRequest(2000L, 4, 9, "p5", 5, false)); // numbered after the one re-read
		after.onAttached();
		waitFor(() -> !server.eventBatches().isEmpty());
		JSONArray events = server.eventBatches().get(0).getJSONArray("events");
		assertEquals(2, events.length());
		assertEquals("2", events.getJSONObject(0).getJSONObject("params").getString("RequestCount"));
		assertEquals("5", events.getJSONObject(1).getJSONObject("params").getString("RequestCount"));
	}

	@Test
	public void failedSendKeepsTheBatchQueued() throws Exception {
		sessionConfigured("p7", config("v1", false));
		monitor.events.enqueue(new JobRequest(1000L, 3, 9, "p7", 2, true)); // short of a batch: no worker starts
		server.stop(); // the send fails
		new SequentialJobRunner<AdRequest3>(monitor.events, true).run(); // the worker onAdReady would start
		assertEquals(1, monitor.events.queue.size());
	}

	@Test
	public void resetDateIsReadAsUtcInAnyZone() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
		try {
			server.setConfig("p7", config("v1", false).put("assetsUrl", "http://assets/"));
			PostitialConfigLoader.AdClientStates states = monitor.getSession("p7").getSettings();
			waitFor(() -> "http://assets/".equals(states.getAssetsUrl())); // set after the reset date
			assertEquals(1767225600000L, states.getPermissionResetDate().getTime());
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void requestStackRefusesPastItsWindowCapacity() throws Exception {
		RequestStack stack = new RequestStack(2, 100);
		assertTrue(stack.tryAdd());
		assertTrue(stack.tryAdd());
		assertFalse(stack.tryAdd());
		Thread.sleep(120);
		assertTrue(stack.tryAdd());
	}
}
