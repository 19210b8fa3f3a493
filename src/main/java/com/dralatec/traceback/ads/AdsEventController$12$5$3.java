package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AdsEventController$12$5$3 extends SafeRunnable {

	@Override
	public final void safeRun() {
		// Calls the task's stored listener on the connector thread after preparation was reported.
		this.parent.task.listener.onPrepared(this.player);
	}

	AdsEventController$12$5$3(AdsEventController$12$5 parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private AdsEventController$12$5 parent;
	private MediaPlayer player;
}
