package com.welrenex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import com.welrenex.activities.PostitialActivity;
import com.welrenex.android.postitial.WelreNexPostitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** The postitial's launch detection: when leaving an activity counts as leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class LaunchDetectionTest {

	final List<Object> calls = new ArrayList<Object>();
	final Application app = RuntimeEnvironment.getApplication();

	class Session implements Interstitial2 {
		public void setPlacement(AdPlacement placement) { calls.add(placement); }
		public void start() { calls.add("start"); }
		public void cancel() { calls.add("cancel"); }
	}

	static class Other extends Activity {
	}

	ActivityController<Activity> watchedActivity() {
		ActivityAdController controller = new ActivityAdController(app, () -> Set.of(PostitialActivity.class.getName(), "com.android.dialer"), new Session());
		app.registerActivityLifecycleCallbacks(new WelreNexPostitial.LaunchLifecycle(controller));
		return Robolectric.buildActivity(Activity.class).setup();
	}

	void hiddenAndChecked() {
		app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
	}

	@Test
	public void backOutOfTheLastActivityLaunches() {
		ActivityController<Activity> activity = watchedActivity();
		activity.get().finish();
		activity.pause().stop().destroy();
		hiddenAndChecked();
		assertEquals(List.of(AdPlacement.AFTER_EXIT_HOME, "start"), calls);
	}

	@Test
	public void anotherActivityOfTheAppIsNoExit() {
		ActivityController<Activity> activity = watchedActivity();
		activity.pause();
		Robolectric.buildActivity(Other.class).setup();
		activity.stop();
		hiddenAndChecked();
		assertEquals(List.of(), calls);
	}

	@Test
	public void screenOffOrABlockedAppOnTopCancels() {
		ActivityController<Activity> activity = watchedActivity();
		org.robolectric.Shadows.shadowOf((android.os.PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
		activity.pause().stop();
		hiddenAndChecked();
		org.robolectric.Shadows.shadowOf((android.os.PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
		activity.restart().resume();
		activity.pause();
		android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
		top.topActivity = new android.content.ComponentName("com.android.dialer", "com.android.dialer.InCallActivity");
		org.robolectric.Shadows.shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));
		activity.stop();
		hiddenAndChecked();
		assertEquals(List.of("cancel", "cancel"), calls);
	}

	/** The numbered conditions of LaunchEvaluator, when shouldInspect alone does not decide. */
	@Test
	public void evaluatorConditionsWithoutShouldInspect() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityHandler handler = new ActivityHandler(app, null, null);
		LaunchStatusHandler parent = new LaunchStatusHandler(handler, decision -> calls.add(decision), false, true,
				new StopWatch(), activity, app.getPackageName(), Collections.emptySet());
		Set<String> none = Set.of(), one = Set.of("A");
		int task = activity.getTaskId();
		// 5: nothing of the app left, blocked or not
		new LaunchEvaluator(parent, none).apply(new ActivityMonitor.Status(none, none, 0, 7, false, false, false, false, false, true));
		// 3: the app's own task on top with its one activity: blocked is no go, else inspect
		new LaunchEvaluator(parent, one).apply(new ActivityMonitor.Status(one, none, 1, task, true, false, false, false, false, true));
		new LaunchEvaluator(parent, one).apply(new ActivityMonitor.Status(one, none, 1, task, true, false, false, false, false, false));
		// 2: the home screen on top after a trim, screen on; 4: the same with the screen off
		new LaunchEvaluator(parent, one).apply(new ActivityMonitor.Status(none, one, 1, 7, false, true, true, false, false, false));
		new LaunchEvaluator(parent, one).apply(new ActivityMonitor.Status(none, one, 1, 7, false, true, true, false, true, false));
		ActivityHandler.LaunchDecision inspect = ActivityHandler.LaunchDecision.INSPECT, noGo = ActivityHandler.LaunchDecision.NO_GO;
		assertEquals(List.of(inspect, noGo, inspect, inspect, noGo), calls);
	}
}
