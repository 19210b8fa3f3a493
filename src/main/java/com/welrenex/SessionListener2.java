package com.welrenex;

/**
 * The Unity session's listener as the postitial's presenter names its events: a result is a
 * completion, ready is loaded.
 */
public interface SessionListener2 extends AdSessionManager.AdEventListener2 {

	void onComplete(boolean completed);

	void onLoaded();

	@Override
	default void onResult(boolean result) {
		onComplete(result);
	}

	@Override
	default void onReady() {
		onLoaded();
	}
}
