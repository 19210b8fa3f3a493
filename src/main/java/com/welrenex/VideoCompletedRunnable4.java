/*
 * Passes the stored completed flag to the listener that AdDispatcher returns for the owner's
 * nested adHolder, so the video-completed callback runs on whichever thread runs this.
 */
package com.welrenex;

public class VideoCompletedRunnable4 implements Runnable {
	
	public final AdDismissOnceListener owner;
	public final boolean completed;
	
	public VideoCompletedRunnable4(AdDismissOnceListener owner, boolean completed) {
		this.owner=owner;
		this.completed=completed;
	}

	@Override
	public void run() {
		AdDispatcher.getListener(owner.adHolder.adHolder).videoCompleted(completed);
	}

}
