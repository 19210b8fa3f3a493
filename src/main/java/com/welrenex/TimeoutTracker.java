package com.welrenex;

/**
 * A timeout flag that DelayedTask2 sets once its delay has passed.
 */
public class TimeoutTracker {

	public static final Logger2 LOG = LoggerFactory.create(TimeoutTracker.class);
	public volatile boolean timedOut;

	public static Logger2 getLogger() {
		return LOG;
	}

	public void setTimedOut(boolean timedOut) {
		this.timedOut = timedOut;
	}
}
