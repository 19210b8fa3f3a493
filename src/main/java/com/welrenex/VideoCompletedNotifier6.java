/*
 * When run, tells the target BannerConfig that its video completed, always passing true.
 */
package com.welrenex;

public class VideoCompletedNotifier6 implements Runnable {
	
	public final BannerConfig target;

	public VideoCompletedNotifier6(BannerConfig target) {
		this.target=target;
	}

	@Override
	public void run() {
		this.target.videoCompleted(true);
		
	}
}
