package com.welrenex;

public class BannerResultQueue extends BaseQueue<AdCallbackMarker> {

	public final VerveAdLoader scheduler;

	/**
	 * notifyAll runs in finally, so waiting threads wake even when the push throws.
	 */
	@Override
	synchronized public void push(AdCallbackMarker adCallbackMarker) {
		try {
			super.push(adCallbackMarker);
		} finally {
			notifyAll();
		}
	}

	public BannerResultQueue(VerveAdLoader intelligentScheduler) {
		scheduler = intelligentScheduler;
	}

}
