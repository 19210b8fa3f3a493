package com.welrenex;

import java.util.ArrayDeque;

/**
 * Grants at most maxPermits permits in any window of windowMs milliseconds.
 */
public class Throttle {

	public final int maxPermits;
	public final long windowMs;
	public final ArrayDeque<Long> granted = new ArrayDeque<Long>();

	public Throttle(int maxPermits, long windowMs) {
		this.maxPermits = maxPermits;
		this.windowMs = windowMs;
	}

	public synchronized boolean tryAcquire() {
		long now = System.currentTimeMillis();
		while (!granted.isEmpty() && now - granted.peekFirst() >= windowMs) {
			granted.pollFirst();
		}
		if (granted.size() >= maxPermits) {
			return false;
		}
		granted.addLast(now);
		return true;
	}
}
