package com.welrenex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The postitial's way from the home key to the show decision. */
@RunWith(RobolectricTestRunner.class)
public class PostitialTest {

	final List<String> calls = new ArrayList<String>();

	class Stage implements Interstitial2 {
		public void setPlacement(AdPlacement placement) { calls.add("placement " + placement); }
		public void handleHomePressed() { calls.add("home"); }
		public void handleRecentTasks() { calls.add("recent"); }
		public void show(AdPlacement placement) { calls.add("show " + placement); }
		public void skip() { calls.add("skip"); }
		public void finish() { calls.add("finish"); }
	}

	void broadcast(String reason) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void homeKeyReachesTheMonitorStage() {
		PostitialMonitor monitor = new PostitialMonitor(RuntimeEnvironment.getApplication(), new Stage());
		monitor.start();
		broadcast("homekey");
		broadcast("recentapps");
		broadcast("globalactions");
		monitor.stop();
		broadcast("homekey");
		assertEquals(List.of("placement AFTER_EXIT_HOME", "home", "recent"), calls);
	}

	@Test
	public void decisionWaitsForDoneAndShowsOrSkipsOnce() {
		PostitialController controller = new PostitialController(new Stage());
		controller.done();
		controller.show(AdPlacement.AFTER_EXIT_HOME);
		controller.show(AdPlacement.AFTER_EXIT_HOME);
		controller.finish();
		controller.finish();
		controller.reset();
		controller.skip();
		controller.show(AdPlacement.AFTER_EXIT_HOME);
		controller.done();
		assertEquals(List.of("show AFTER_EXIT_HOME", "finish", "skip"), calls);
	}

	@Test
	public void triggerShowsThePostitialOnce() {
		AdBlankingController blanking = new AdBlankingController();
		Postitial postitial = new Postitial() {
			public void show(AdPlacement placement) { calls.add("postitial " + placement); }
			public void endLifecycle() { calls.add("end"); }
		};
		AdBlankingController.setPostitialRef(blanking, new WeakReference<Postitial>(postitial));
		blanking.trigger.triggerLifecycleEnd();
		blanking.trigger.triggerShow(AdPlacement.AFTER_EXIT_HOME);
		blanking.trigger.triggerShow(AdPlacement.AFTER_EXIT_HOME);
		assertEquals(List.of("end", "postitial AFTER_EXIT_HOME"), calls);
	}
}
