package com.welrenex;

import java.util.concurrent.Executor;

/**
 * Runs its callback once after a delay, on its executor, however often it was scheduled meanwhile.
 */
public class Debouncer {

	public static final Logger2 logger = LoggerFactory.create(Debouncer.class);

	public final Object lock = new Object();
	public final long delay;
	public final Executor executor;
	public final ResultCallback<?, Void> callback;
	public boolean scheduled;

	public Debouncer(long delay, Executor executor, ResultCallback<?, Void> callback) {
		this.delay = delay;
		this.executor = executor;
		this.callback = callback;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public static Object getLock(Debouncer debouncer) {
		return debouncer.lock;
	}

	public static long getDelay(Debouncer debouncer) {
		return debouncer.delay;
	}

	public static Executor getExecutor(Debouncer debouncer) {
		return debouncer.executor;
	}

	public static ResultCallback<?, Void> getCallback(Debouncer debouncer) {
		return debouncer.callback;
	}

	public static void setScheduled(Debouncer debouncer, boolean scheduled) {
		debouncer.scheduled = scheduled;
	}
}
