/*
 * Tracks one Tapjoy placement's request through its lifecycle: flags for requested, loading,
 * loaded, failed, dismissed and video completion, the TJPlacement once made, a result code and the
 * listener to notify. load posts a TapjoyConnectRunnable to the main looper at most once per
 * registry, and showAndStart posts an ActivityFinisher to the registry's own main-looper handler.
 * The static accessors and setters expose the fields to other classes.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tapjoy.TJPlacement;

import java.util.Map;

public class AdRegistry {
	
	public final Context context;
	public final String placementName;
	public final String appId;
	
	public final Map<String, String> extras;
	public final boolean testMode;
	public final boolean autoShow;
	public final boolean useCache;
	public final SafeHandler handler;

	public TJPlacement placement;
	public boolean requested;
	public boolean loading;
	public boolean loaded;
	public boolean failed;
	public boolean dismissed;
	public boolean videoCompleted;

	/**
	 * -1 until setResultCode stores a code; the constructor assigns the same value again.
	 */
	public int resultCode = -1;
	public final boolean debug;
	public AdListenerHolder.AdListener2 listener;

	public AdRegistry(Context context, String placementName, String appId, boolean useCache, Map<String, String> extras, boolean debug, boolean testMode, boolean autoShow) {
		// Starting with a no-op listener means reports made before setListener land on a
		// do-nothing callback.
		listener = new NoOpAdCallback(this);
		resultCode = -1;
		this.debug = debug;
		// Bound to the main looper, so tasks posted here run on the UI thread.
		handler = new SafeHandler(Looper.getMainLooper());
		this.autoShow = autoShow;
		this.testMode = testMode;
		this.useCache = useCache;
		this.appId = appId;
		this.placementName = placementName;
		this.extras = extras;
		this.context = context;

		// Construction time in epoch milliseconds.
		startTime = System.currentTimeMillis();
	}

	public static boolean isTestMode(AdRegistry registry) {
		return registry.testMode;
	}

	public static Map getExtras(AdRegistry registry) {
		return registry.extras;
	}

	public static Context getContext(AdRegistry registry) {
		return registry.context;
	}

	public static String getPlacementName(AdRegistry registry) {
		return registry.placementName;
	}

	public static SafeHandler getHandler(AdRegistry registry) {
		return registry.handler;
	}

	public static boolean isDebug(AdRegistry registry) {
		return registry.debug;
	}

	public static TJPlacement getPlacement(AdRegistry registry) {
		return registry.placement;
	}

	public static int getResultCode(AdRegistry registry) {
		return registry.resultCode;
	}

	public static AdListenerHolder.AdListener2 getListener(AdRegistry registry) {
		return registry.listener;
	}

	public static boolean isUseCache(AdRegistry registry) {
		return registry.useCache;
	}

	public static boolean isAutoShow(AdRegistry registry) {
		return registry.autoShow;
	}

	public static String getAppId(AdRegistry registry) {
		return registry.appId;
	}

	public static Logger2 getLog() {
		return LOG;
	}

	public boolean isLoaded() {
		return loaded;
	}
	
	public boolean isContentAvailable() {
		// False until a placement is stored; once one is, either readiness check is enough.
		return placement != null && (placement.isContentReady() || placement.isContentAvailable());
	}

	/**
	 * The setters return the value they store, so they can be used inside expressions.
	 */
	public static boolean setLoaded(AdRegistry registry, boolean loaded) {
		registry.loaded = loaded;
		return loaded;
	}

	public void showAndStart(Activity activity) {
		// The stopwatch starts before posting, so any time read from it includes the wait in the
		// handler queue.
		StopWatch s = new StopWatch();
		s.start();
		handler.post(new ActivityFinisher(this, s, activity));
	}

	public static TJPlacement setPlacement(AdRegistry registry, TJPlacement placement) {
		registry.placement = placement;
		return placement;
	}

	public static int setResultCode(AdRegistry registry, int resultCode) {
		registry.resultCode = resultCode;
		return resultCode;
	}

	public void load(final Activity activity) {
		// Each call makes a new main-looper SafeHandler, separate from the handler field, and
		// passes it to the connect task.
		Handler handler = new SafeHandler(Looper.getMainLooper());
		// A null activity does nothing and leaves requested false, so a later call with an
		// activity can still load.
		if (activity != null) {
			if (!requested) {
				StopWatch s = new StopWatch();
				s.start();
				LOG.log("tapjoy loading " + s.getElapsedTime() + "ms");
				// requested is set before posting, so a second call made before the posted task
				// runs does not post again.
				requested = true;
				handler.post(new TapjoyConnectRunnable(this, s, activity, handler));
			}
		}
	}

	public static final Logger2 LOG = LoggerFactory.create(AdRegistry.class);
	public final long startTime;

	public void setListener(AdListenerHolder.AdListener2 listener) {
		this.listener = listener;
	}

	public static boolean isFailed(AdRegistry registry) {
		return registry.failed;
	}

	public static boolean setFailed(AdRegistry registry, boolean failed) {
		registry.failed = failed;
		return failed;
	}

	/**
	 * Active from the first load until the content fails; only an active registry takes an
	 * activity or reports video events.
	 */
	public boolean isActive() {
		// E.g. false before load, true after a load request, and false again after
		// setFailed(true).
		return requested && !failed;
	}

	public static boolean isActive(AdRegistry registry) {
		return registry.isActive();
	}

	/**
	 * A show must be posted to the registry's handler unless the caller already runs on its looper.
	 */
	public static boolean isPostNeeded(AdRegistry registry) {
		// The handler uses the main looper, so this is false on the UI thread and true on any
		// other thread.
		return Looper.myLooper() != registry.handler.getLooper();
	}

	/**
	 * Video content (useCache is the video flag the loader passes) reports its dismissal once more.
	 */
	public static boolean shouldRepeatDismiss(AdRegistry registry) {
		return registry.useCache;
	}
}
