package com.welrenex;

/**
 * Runs one slot's task for a LimitingExecutorRunnable.
 */
public class LimitTask implements Runnable {
	public final LimitingExecutorRunnable owner;
	public final AdManager3.Slot slot;

	public LimitTask(LimitingExecutorRunnable owner, AdManager3.Slot slot) {
		this.owner = owner;
		this.slot = slot;
	}

	@Override
	public void run() {
		owner.limiter.run(slot);
	}
}
