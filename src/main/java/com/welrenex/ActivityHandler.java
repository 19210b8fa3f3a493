package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Tells when the user has left the app. When one of its activities pauses, the check waits a
 * little (an activity of the app that comes next resumes first and calls it off), then asks the
 * monitor for a status: LaunchStatusHandler and LaunchEvaluator turn it into INSPECT or NO_GO, the
 * home key makes INSPECT definite, and the launcher tells the listener.
 */
public class ActivityHandler {

	public static final Logger2 log = LoggerFactory.create(ActivityHandler.class);
	/** How long after a pause the check runs, and how long it waits for a second look. */
	public static final long CHECK_DELAY_MS = 1000;

	public final Context context;
	public final ThrowingSupplier<Set<String>> blockList;
	public final ActivityMonitor monitor;
	public final AdLauncher launcher;
	public final MainHandler handler = new MainHandler();
	/** Since Android 5 the running tasks show only the app's own: shouldInspect alone decides. */
	public final boolean enabled = Build.VERSION.SDK_INT >= 21;
	/** The system's memory trims tell when the app's UI is hidden (ComponentCallbacks2). */
	public final boolean trimmedOnly = Build.VERSION.SDK_INT >= 14;
	public final LoadCallback loadCallback = new LoadCallback() {
		@Override
		public void onLaunched(AdPlacement placement) {
			homeButtonPressed = false;
		}
	};
	public boolean homeButtonPressed;
	public Runnable pending;

	public ActivityHandler(Context context, ThrowingSupplier<Set<String>> blockList, Listener listener) {
		this.context = context;
		this.blockList = blockList;
		this.monitor = new ActivityMonitor(context);
		this.launcher = new AdLauncher(listener);
	}

	public static Logger2 getLog() {
		return log;
	}

	public static Logger2 getLogger() {
		return log;
	}

	/** An activity of the app came to the front: the user is back, a pending check is dropped. */
	public void onResume(Context activity) {
		handler.removeCallbacks(pending);
		pending = null;
		homeButtonPressed = false;
	}

	public void onPause(Context activity) {
		handler.removeCallbacks(pending);
		pending = new ActivityResolveTask(this, activity);
		handler.postDelayed(pending, CHECK_DELAY_MS);
	}

	/** The home key was heard: a launch that the check finds is definite. */
	public void onHomePressed() {
		homeButtonPressed = true;
	}

	public static boolean wasHomeButtonPressed(ActivityHandler handler) {
		return handler.homeButtonPressed;
	}

	public static AdLauncher getLauncher(ActivityHandler handler) {
		return handler.launcher;
	}

	public static void onActivityResolved(ActivityHandler handler, Activity activity) {
		handler.pending = null;
		Set<String> blocked;
		try {
			blocked = handler.blockList == null ? null : handler.blockList.get();
		} catch (AdConversionException e) {
			log.error("no block list: " + e);
			blocked = null;
		}
		StopWatch clock = new StopWatch();
		clock.start();
		handler.handler.post(new DeferredLoadTask(handler, handler.context.getPackageName(), handler.enabled,
				blocked == null ? Collections.<String>emptySet() : new HashSet<String>(blocked), handler.trimmedOnly,
				activity, clock, handler.loadCallback));
	}

	/** Asks the monitor for a status and hands it to the launch check. */
	public static void requestAds(ActivityHandler handler, String packageName, boolean enabled, Set blocked,
			boolean trimmedOnly, Activity activity, DeferredLoadCallback callback) {
		new LaunchStatusHandler(handler, callback, enabled, trimmedOnly, callback.task.clock, activity, packageName, blocked)
				.apply(handler.monitor.getStatus(packageName, blocked));
	}

	/**
	 * The user has left the app: none of its activities is started or resumed, its task is not on
	 * top, the screen is on and, when trimmedOnly, the system has hidden its UI.
	 */
	public static boolean shouldInspect(ActivityHandler handler, ActivityMonitor.Status status, boolean trimmedOnly,
			int activityCount) {
		return activityCount == 0 && !status.isOwnTaskOnTop() && !status.isScreenOff()
				&& (!trimmedOnly || status.isTrimmed());
	}

	/**
	 * A status that shows the user gone is decided at once; else the system may not have hidden
	 * the app yet, and the evaluator decides on a second status a little later.
	 */
	public static void evaluateLaunch(final ActivityHandler handler, boolean enabled, boolean trimmedOnly,
			boolean shouldLaunch, StopWatch clock, ResultCallback callback, final ResultCallback evaluator,
			final String packageName, final Set blocked, ActivityMonitor.Status status) {
		log.debug("evaluate launch after " + clock.getElapsedTime() + " ms: " + shouldLaunch);
		if (shouldLaunch) {
			callback.apply(LaunchDecision.INSPECT);
			return;
		}
		handler.handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				evaluator.apply(handler.monitor.getStatus(packageName, blocked));
			}
		}, CHECK_DELAY_MS);
	}

	public enum LaunchDecision {
		INSPECT, NO_GO
	}

	/** Told whether a launch follows the user's leaving the app. */
	public interface Listener {

		void onLaunchTriggered(AdPlacement placement);

		void onLaunchCancelled();
	}

	/** Told when a launch was made. */
	public interface LoadCallback {

		void onLaunched(AdPlacement placement);
	}
}
