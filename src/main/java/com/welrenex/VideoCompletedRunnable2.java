/*
 * Tells the router for the adapter's host that the video completed, always passing false.
 */
package com.welrenex;

public class VideoCompletedRunnable2 implements Runnable {

	public final VideoEventAdapter owner;

	public VideoCompletedRunnable2(VideoEventAdapter videoEventAdapter) {
		owner = videoEventAdapter;
	}

	@Override
	public void run() {
        AdDismissRouter.getRouter(owner.owner.host).videoCompleted(false);
	}

}
