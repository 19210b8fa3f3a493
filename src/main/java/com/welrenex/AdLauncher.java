package com.welrenex;

/**
 * Ends a launch check: a launch tells the listener the placement to show; else the listener is
 * told the launch is off, and the handler starts over at the next exit.
 */
public class AdLauncher {

	public static final Logger2 logger = LoggerFactory.create(AdLauncher.class);

	public final ActivityHandler.Listener listener;

	public AdLauncher(ActivityHandler.Listener listener) {
		this.listener = listener;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static AdLauncher forLoader(ActivityHandler handler) {
		return ActivityHandler.getLauncher(handler);
	}

	public static void launch(ActivityHandler handler, AdPlacement placement, ActivityHandler.LoadCallback callback) {
		forLoader(handler).launch(placement);
		if (callback != null) {
			callback.onLaunched(placement);
		}
	}

	public void launch(AdPlacement placement) {
		listener.onLaunchTriggered(placement);
	}

	public void start() {
		listener.onLaunchCancelled();
	}

	/** The check's outcome: INSPECT (the status shows the user gone), DEFINITELY (and the home key was heard), or NO_GO. */
	public enum Result {
		INSPECT, DEFINITELY, NO_GO
	}
}
