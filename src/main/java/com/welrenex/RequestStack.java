package com.welrenex;

/**
 * The engine's request throttle: at most maxRequests load requests in any windowMs milliseconds.
 */
public class RequestStack extends Throttle {

	public RequestStack(int maxRequests, long windowMs) {
		super(maxRequests, windowMs);
	}

	public boolean tryAdd() {
		return tryAcquire();
	}
}
