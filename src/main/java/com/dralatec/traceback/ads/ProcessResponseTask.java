/*
 * Passes a record to the reporter's listener through onRecord; ResponseHandler posts it on the
 * main thread after a 2xx response, once the stores are released.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ProcessResponseTask extends SafeRunnable {
	private ResponseHandler owner;
	private TraceRecord record;

	ProcessResponseTask(ResponseHandler owner, TraceRecord record) {
		this.owner = owner;
		this.record = record;
	}

	@Override
	public final void safeRun() {
		owner.reporter.listener.onRecord(record);
	}

}
