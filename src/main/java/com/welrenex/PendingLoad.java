package com.welrenex;

import java.util.concurrent.Future;

/**
 * A load under way; cancel stops it if it has not run yet.
 */
public class PendingLoad {

	public final Future<?> future;

	public PendingLoad(Future<?> future) {
		this.future = future;
	}

	public void cancel() {
		future.cancel(false);
	}
}
