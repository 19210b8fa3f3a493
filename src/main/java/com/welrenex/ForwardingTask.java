/*
 * Runnable that, when run, applies the stored ResultCallback to the stored CallbackValue. The
 * owner reference is kept, but run never reads it.
 */
package com.welrenex;

public class ForwardingTask implements Runnable {

	public final ResultCallback executor;
	public final CallbackValue task;
	public final ResourceLoadTask2 owner;

	public ForwardingTask(ResourceLoadTask2 owner, ResultCallback executor, CallbackValue task) {
		this.owner = owner;
		this.executor = executor;
		this.task = task;
	}

	@Override
	public void run() {
		this.executor.apply(this.task);
	}

}
