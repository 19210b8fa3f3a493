package com.welrenex;

/**
 * Runs a task, then wakes whoever waits on the lock.
 */
public class NotifyingRunnable implements Runnable {

	public final Runnable task;
	public final Object lock;

	public NotifyingRunnable(Runnable task, Object lock) {
		this.task = task;
		this.lock = lock;
	}

	@Override
	public void run() {
		try {
			task.run();
		} finally {
			synchronized (lock) {
				lock.notifyAll();
			}
		}
	}
}
