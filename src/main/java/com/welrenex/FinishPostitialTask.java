/*
 * Runnable that shuts down a PostitialActivity: it releases the activity's controller, finishes
 * its session, then finishes the activity. Each controller call has its own try block, so a
 * failure in release still lets finishSession run.
 */
package com.welrenex;

import com.welrenex.activities.PostitialActivity;

public class FinishPostitialTask implements Runnable {
	

	public final PostitialActivity activity;

	public FinishPostitialTask(final PostitialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		
		    try {
		
		        PostitialActivity.getController(activity).release();
		    } catch (Throwable t) {
		        PostitialActivity.getLogger().error("ERROR", t);
		    }
		    try {
		        PostitialActivity.getController(activity).finishSession();
		    } catch (Throwable t) {
		        PostitialActivity.getLogger().error("ERROR:", t);
		    }
		    // Outside any try, so the activity finishes after both controller calls whatever they
		    // threw.
		    activity.finish();
	
	}
}
