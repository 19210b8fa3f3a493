/*
 * Runnable that tells the callback held by a VideoCompletedTask3 that the ad failed to load, and
 * does nothing when no callback is set.
 */
package com.welrenex;

public class AdFailedRunnable implements Runnable {

	public final VideoCompletedTask3 owner;

	public AdFailedRunnable(VideoCompletedTask3 owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		if (VideoCompletedTask3.getCallback(owner) != null) {
			VideoCompletedTask3.getCallback(owner).adFailedToLoad();
		}

	}

}
