/*
 * Runs a wrapped runnable and logs any Throwable it raises as a warning, so the failure does not
 * reach the executor thread.
 */
package com.welrenex;

public class ExecutorRunnableWrapper implements Runnable {
	public final Runnable r;
	public final ExecutorWrapper wrapper;

	public ExecutorRunnableWrapper(ExecutorWrapper wrapper, Runnable r) {
		this.wrapper = wrapper;
		this.r = r;
	}

	@Override
	public void run() {
		try {
			r.run();
		} catch (Throwable t) {
			ExecutorWrapper.getLogger().warn("ERROR IN EXECUTOR " + t.getLocalizedMessage(), t);
		}
	}

}
