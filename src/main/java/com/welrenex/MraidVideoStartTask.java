/*
 * Runnable that, when the MRAID interface has a video tracker, records a start and then tells the
 * listener the video started. Any Throwable is logged, not rethrown.
 */
package com.welrenex;

import com.welrenex.imd.MraidInterface;

public class MraidVideoStartTask implements Runnable {

	public final MraidInterface mraidInterface;

	public MraidVideoStartTask(MraidInterface mraidInterface) {
		this.mraidInterface = mraidInterface;
	}

	@Override
	public void run() {
		try {
			if (MraidInterface.getVideoTracker(mraidInterface) != null) {
				MraidInterface.getVideoTracker(mraidInterface).trackStart();
				MraidInterface.getListener(mraidInterface).onVideoStarted();
			}
		} catch (Throwable th) {
			MraidInterface.getLog().error("ERROR:", th);
		}
	}

}
