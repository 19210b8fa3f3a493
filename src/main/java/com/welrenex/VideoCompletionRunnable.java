/*
 * Task that reports the stored completion flag to the video listener of the controller reached
 * through the watcher's owner.
 */
package com.welrenex;

public class VideoCompletionRunnable implements Runnable {

	public final VideoPlaybackWatcher owner;
	public final boolean completed;

	@Override
	public void run() {
		VideoAdController.getVideoListener(owner.owner.controller).videoCompleted(completed);
	}
	
	public VideoCompletionRunnable(VideoPlaybackWatcher owner, boolean completed) {
		this.owner = owner;
		this.completed = completed; 
	}

	

}
