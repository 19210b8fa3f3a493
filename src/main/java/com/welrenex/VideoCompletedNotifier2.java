/*
 * Runnable that passes the stored completed flag to the video listener of its owner's ad holder.
 */
package com.welrenex;

public class VideoCompletedNotifier2 implements Runnable{

	public final InterstitialListener2 task;
	public final boolean completed;
	@Override
	public void run() {
		AdDispatcher.getVideoListener(task.owner.adHolder).videoCompleted(completed);
	}
	public VideoCompletedNotifier2(InterstitialListener2 task, boolean completed) {
		this.task = task;
		this.completed = completed;
	}

}
