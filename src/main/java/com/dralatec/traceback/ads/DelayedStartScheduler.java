/*
 * On each count, schedules a single DelayedStartTask on the sink's handler, waiting startDelay
 * unless the threshold is reached or skipDelay is set.
 */
package com.dralatec.traceback.ads;

final class DelayedStartScheduler implements PageStore.CountCallback {
	final EventSink sink;
	private boolean skipDelay;

	DelayedStartScheduler(EventSink sink, boolean skipDelay) {
		this.sink = sink;
		this.skipDelay = skipDelay;
	}

	@Override
	public final void onCount(int current) {
		// Clearing every pending callback and message first leaves only the newest start
		// scheduled.
		sink.handler.removeCallbacksAndMessages(null);
		long delay;
		if (!sink.hasReachedThreshold(current) && !skipDelay) {
			delay = sink.startDelay;
		} else {
			delay = 0L;
		}
		sink.handler.postDelayed(new DelayedStartTask(this), delay);
	}

}
