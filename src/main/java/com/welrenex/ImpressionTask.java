/*
 * Runnable that reports an impression to the holder's callback, read when the task runs, and skips
 * the report when the callback is null.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;

public class ImpressionTask implements Runnable {
	public final LatestAdHolder holder;

	@Override
	public void run() {
		AdEventsListener callback = this.holder.callback;
		if (callback != null) {
			callback.adImpression();
		}
	}

	public ImpressionTask(LatestAdHolder holder) {
		super();
		this.holder = holder;
	}
}
