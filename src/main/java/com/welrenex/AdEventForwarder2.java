/*
 * Relays ad callbacks to background work. Each event wraps this forwarder in a task and hands it
 * to the shared small thread pool. The result, dismiss and ready events each pass through at most
 * once per instance.
 */
package com.welrenex;

public class AdEventForwarder2 implements ActivityAdManager.AdCallback {

	/**
	 * Guard flags, one per guarded event. A repeat call of onResult, adDismissed or onReady
	 * returns without scheduling anything.
	 */
	public boolean resultSent, shown, dismissed;
	public final AdPresenter2 owner;
	
	@Override
	public void onResult(final boolean success) {
		if (resultSent) {
			return;
		}
		resultSent = true;
	
			VideoCompletedTask4 at = new VideoCompletedTask4(this, success);
			ThreadPools.getInstance().getSmallPool().execute(at);

	}
	
	@Override
	public void adClicked() {
		// Clicks have no guard, so every click schedules its own notification task.
		AdClickNotifier5 tmp = new AdClickNotifier5(this);
		ThreadPools.getInstance().getSmallPool().execute(tmp);
	}
	
	@Override
	public void adDismissed() {
		if (dismissed) {
			return;
		}
		dismissed = true;
		
			AdDismissTask2 tmp = new AdDismissTask2(this);
			ThreadPools.getInstance().getSmallPool().execute(tmp);

	}
	
	@Override
	public void onReady() {
		if (shown) {
			return;
		}
		shown = true;
			AdSuccessRunnable ass = new AdSuccessRunnable(this);
			ThreadPools.getInstance().getSmallPool().execute(ass);

	}
	

	public AdEventForwarder2(AdPresenter2 owner) {
		this.owner = owner;
		this.resultSent = false;
	}
}
