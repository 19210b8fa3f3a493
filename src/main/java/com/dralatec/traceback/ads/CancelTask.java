/*
 * Calls onReady on one stored KeevaStore.ReadyCallback when run; ResponseHandler posts one for
 * each waiting callback on a 403.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CancelTask extends SafeRunnable {
	private KeevaStore.ReadyCallback task;

	CancelTask(KeevaStore.ReadyCallback task) {
		this.task = task;
	}

	@Override
	public final void safeRun() {
		task.onReady();
	}

}
