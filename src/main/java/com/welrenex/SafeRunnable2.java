/*
 * Runs the wrapped task and catches every Throwable, logging it with its stack through
 * ExecutorWrapper's logger so the error never reaches the executor's thread.
 */
package com.welrenex;

public class SafeRunnable2 implements Runnable {
	
	public final ExecutorWrapper owner;
	public final Runnable task;
	
	public SafeRunnable2(ExecutorWrapper owner, Runnable task) {
		this.owner=owner;
		this.task=task;
	}

	@Override
	public void run() {
		try {
			task.run();
		} catch (Throwable e) {
			ExecutorWrapper.logger.errorWithStack("ERROR IN EXECUTOR "+e.getLocalizedMessage(),e);
		}
	}
}
