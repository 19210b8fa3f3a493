/*
 * Carries a record and a tag onto the main thread and hands both to the reporter's listener
 * through onRecordTagged; ResponseHandler posts it from its own onRecordTagged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ErrorNotifyTask extends SafeRunnable {
	private ResponseHandler owner;
	private TraceRecord record;
	private String tag;

	ErrorNotifyTask(ResponseHandler owner, TraceRecord record, String tag) {
		this.owner = owner;
		this.record = record;
		this.tag = tag;
	}

	@Override
	public final void safeRun() {
		owner.reporter.listener.onRecordTagged(record, tag);
	}

}
