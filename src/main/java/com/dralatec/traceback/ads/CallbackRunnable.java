/*
 * Delivers a non-null resolved record to its listener; DispatchTask posts it to the main thread
 * after a successful resolve.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CallbackRunnable extends SafeRunnable {
	private TraceRecord result;
	private RecordListener callback;

	CallbackRunnable(RecordListener recordListener, TraceRecord traceRecord) {
		callback = recordListener;
		result = traceRecord;
	}

	@Override
	public final void safeRun() throws Exception {
		callback.onRecord(result);
	}
}
