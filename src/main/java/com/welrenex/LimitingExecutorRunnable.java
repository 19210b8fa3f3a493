/*
 * Loop that runs the given task, takes a slot from the limiter, submits a LimitTask for that slot
 * to the executor and registers the resulting future with the limiter. It repeats until
 * interrupted.
 */
package com.welrenex;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class LimitingExecutorRunnable implements Runnable {

	public final Runnable task;
	public final AdManager3 limiter;
	public final ExecutorService executor;
	@Override
	public void run() {
		try {
			while(true) {
				task.run();
				AdManager3.Slot created = limiter.acquire();
				Future<?> submit = executor.submit(new LimitTask(this,created));
				limiter.register(submit,created);
			}
		} catch (InterruptedException e) {
			// An interruption ends the loop; it is logged and the method returns without
			// rethrowing.
			ProxyExecutorFactory.getLog().error("<LimitingExecutorServiceFactory><2>, FATAL ERROR:",e);
		}
	}
	
	public LimitingExecutorRunnable(Runnable task,AdManager3 limiter,ExecutorService executor) {
		this.task = task;
		this.limiter = limiter;
		this.executor = executor;
	}

}
