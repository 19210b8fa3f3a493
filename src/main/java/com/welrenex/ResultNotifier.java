package com.welrenex;

/**
 * Passes an interstitial's result to the presenter dispatcher's video listener as its completion: a
 * result of false (a reward granted) is a completed video.
 */
public class ResultNotifier implements Runnable {

	public final AdStateListener4 owner;
	public final boolean result;

	public ResultNotifier(AdStateListener4 owner, boolean result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void run() {
		AdDispatcher.getVideoListener(owner.owner.adHolder).videoCompleted(!result);
	}
}
