/*
 * Runs tasks on the Android main thread through one static handler bound to the main looper. Each
 * method runs the task inline when already on the main thread and posts it otherwise;
 * runOnUiThreadAndBlock also makes the calling thread wait until the posted task has finished.
 * Exceptions from posting or from an inline run are logged, not thrown.
 */
package com.welrenex;

import android.os.Handler;
import android.os.Looper;

public class UiThreadRunner {
	public final static String TAG = "Gx";
	public final static Logger2 LOG = LoggerFactory.create(UiThreadRunner.class);
	public final static Handler mainHandler = new MainHandler(Looper.getMainLooper());
	public final static Thread mainThread = mainHandler.getLooper().getThread();
	
	public static void runOnUiThread(Runnable runnable) {
		try {
			if (isOnUiThread()) {
				runnable.run();
			} else {
				mainHandler.post(runnable);
			}
		} catch (Exception any) {
			LOG.error(TAG + " runOnUiThread Exception error: " + any.getMessage());
		}
	}
	
	public static void runOnUiThreadAndBlock(Runnable runnable) {
		final Object lock = new Object();
		if (!isOnUiThread()) {
			LOG.debug(TAG + " runOnUiThreadAndBlock thread: " + Thread.currentThread().getName());
		}
		final Runnable task = new NotifyingRunnable(runnable, lock);
		// One-element array so the anonymous runnable can set the completion flag that the waiting
		// thread reads under the lock.
		final boolean[] done = new boolean[1];
		// On the main thread the task runs inline, so waiting there is skipped.
		if (isOnUiThread()) {
			runOnUiThread(task);
		} else {
			// The lock is held while posting, so the main thread cannot set done and notify before
			// this thread reaches wait, which releases the lock.
			synchronized (lock) {
				boolean posted = false;
				try {
					posted = mainHandler.post(new Runnable() {
						@Override
						public void run() {
							try {
								task.run();
							} finally {
								synchronized (lock) {
									done[0] = true;
									lock.notifyAll();
								}
							}
						}
					});
				} catch (Exception any) {
					LOG.error(TAG + " runOnUiThreadAndBlock Exception error: " + any.getMessage());
				}
				try {
					LOG.debug(TAG + " runOnUiThreadAndBlock waiting start <<<");
					// The loop covers spurious wakeups and skips waiting when post returned false
					// or threw, since the task would then never signal.
					while (posted && !done[0]) {
						lock.wait();
					}
					LOG.debug(TAG + " runOnUiThreadAndBlock waiting end >>>");
				} catch (InterruptedException e) {
					// An interrupt ends the wait early; the posted task may still run later.
					LOG.error(TAG + " runOnUiThreadAndBlock InterruptedException error: " + e.getMessage());
				}
			}
		}
	}
	
	public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
		try {
			// On the main thread the delay is ignored and the task runs immediately.
			if (isOnUiThread()) {
				runnable.run();
			} else {
				mainHandler.postDelayed(runnable, delayMillis);
			}
		} catch(Exception any) {
			LOG.error(TAG + " runOnUiThread Exception error: " + any.getMessage());
		}
	}
	
	public static boolean isOnUiThread() {
		return (Thread.currentThread() == mainThread);
	}
}
