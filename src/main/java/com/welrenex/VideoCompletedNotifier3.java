package com.welrenex;

public class VideoCompletedNotifier3 implements Runnable {

	public final VideoEventAdapter owner;

	public VideoCompletedNotifier3(final VideoEventAdapter self) {
		this.owner = self;
	}

	@Override
	public void run() {
		// Always reports completion to the router as true.
		AdDismissRouter.getListener(owner.owner.host).videoCompleted(true);
	}

}
