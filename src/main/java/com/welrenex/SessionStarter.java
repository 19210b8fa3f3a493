package com.welrenex;

import com.welrenex.activities.PostitialActivity;

/**
 * Runs just after the postitial activity is created: an activity that got no ad closes, else the
 * time from creation to start is logged.
 */
public class SessionStarter implements Runnable {
	public final PostitialActivity activity;
	public final StopWatch watch;
	public final MainHandler handler;

	public SessionStarter(PostitialActivity activity, StopWatch watch, MainHandler handler) {
		this.activity = activity;
		this.watch = watch;
		this.handler = handler;
	}

	@Override
	public void run() {
		if (PostitialActivity.getInterstitial(activity) == null) {
			PostitialActivity.getLogger().debug("no postitial session, finishing");
			activity.finish();
			return;
		}
		PostitialActivity.getLogger().debug("postitial session started after " + watch.getElapsedTime() + " ms");
	}
}
