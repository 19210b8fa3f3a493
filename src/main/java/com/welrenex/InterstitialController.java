package com.welrenex;

/**
 * Loads, presents, cancels and resets sessions for ad containers, and receives attach and detach
 * notices.
 */
public interface InterstitialController {

	void requestPermission(AdDismissRouter dismiss);
	
	/**
	 * Reset the session for this container
	 */
	void resetSession(AdContainer container);
	
	/**
	 * load the container
	 */
	void loadAd(AdContainer adContainer);
	
	/**
	 * If the ad container is loaded present it
	 */
	void presentIfLoaded(AdContainer adContainer);
	
	boolean isAdLoaded(AdContainer container);
	
	void cancel(AdContainer container);

	void attached();

	void detached();
	
	
}
