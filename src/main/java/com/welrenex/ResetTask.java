/*
 * Runnable that calls the callback of the debouncer held by the given DebounceTask, passing null.
 */
package com.welrenex;

public class ResetTask implements Runnable {

	public final DebounceTask task;

	public ResetTask(DebounceTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		Debouncer.getCallback(task.debouncer).apply(null);
	}
}
