/*
 * Follow-up step for FlushEventListener's send: when run, it calls flush on the owner's sink.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FlushTask extends SafeRunnable {
	private FlushEventListener owner;

	FlushTask(FlushEventListener owner) {
		this.owner = owner;
	}

	@Override
	public final void safeRun() {
		owner.sink.flush();
	}

}
