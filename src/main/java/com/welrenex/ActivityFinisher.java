/*
 * Polls the owner's placement until its content is available or ready, then shows it through a
 * ShowContentRunnable, or finishes the activity once the stop watch passes 5000. Each check that
 * finds nothing ready posts this same runnable again, so the one stop watch spans every retry.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.engine.CoreValues;
import com.tapjoy.Tapjoy;

public class ActivityFinisher implements Runnable {

	public final AdRegistry owner;
	public final StopWatch clock;
	public final Activity activity;

	public ActivityFinisher(AdRegistry owner, StopWatch clock, Activity activity) {
		super();
		this.owner = owner;
		this.clock = clock;
		this.activity = activity;
	}

	@Override
	public void run() {
		if (clock.getElapsedTime() > 5000) {
			activity.finish();
		} else {
			AdRegistry.getLog()
					.debug("checking content ready " + AdRegistry.getPlacement(owner).isContentAvailable() + " "
							+ AdRegistry.getPlacement(owner).isContentReady());
			if (AdRegistry.getPlacement(owner).isContentAvailable()
					|| AdRegistry.getPlacement(owner).isContentReady()) {
				Tapjoy.setEarnedCurrencyListener(new TapjoyCurrencyListener(this));
				Runnable postable = new ShowContentRunnable(this);
				if (CoreValues.startMuted()) {
					// Muting happens before the show step is posted or run, and the value muting
					// returns is stored as the registry's result code.
					AdRegistry.setResultCode(owner, VideoAdPlayer.muteAndGetVolume(activity));
				}
				if (AdRegistry.isPostNeeded(owner)) {
					AdRegistry.getHandler(owner).post(postable);
				} else {
					postable.run();
				}
			} else {
				// Retry after a delay of 100 rather than blocking; the elapsed-time check above
				// ends the loop.
				AdRegistry.getHandler(owner).postDelayed(this, 100);
			}
		}
	}

}
