/*
 * Logs the session's videoCompleteSent flag next to the completed value, then passes completed to
 * the listener of the session's host ad holder.
 */
package com.welrenex;

public class VideoCompletionNotifier implements Runnable {


	public final PresentationListener session;
	public final boolean completed;

	public VideoCompletionNotifier(PresentationListener ad2, boolean x) {
		this.session = ad2;
		completed = x;
	}

	@Override
	public void run() {
		AdDispatcher.getLogger().info("presentation space videoAdComplete 2 " + session.videoCompleteSent + " " + completed);
		AdDispatcher.getListener(session.host.adHolder).videoCompleted(
				completed);
	}
	
}
