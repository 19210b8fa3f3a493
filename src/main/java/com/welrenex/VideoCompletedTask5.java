package com.welrenex;

public class VideoCompletedTask5 implements Runnable {

	public VideoCompletedTask5(AdCallbackAdapter owner, boolean videoCompleted) {
		super();
		this.owner = owner;
		this.videoCompleted = videoCompleted;
	}

	public final AdCallbackAdapter owner;
	public final boolean videoCompleted;

	@Override
	public void run() {
		// Passes the completion flag to the video listener of the owner's router.
		AdDismissRouter.getVideoListener(owner.owner.host).videoCompleted(videoCompleted);
	}

}
