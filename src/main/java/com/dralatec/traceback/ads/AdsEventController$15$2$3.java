package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AdsEventController$15$2$3 extends SafeRunnable {

	@Override
	public final void safeRun() {
		// Calls the task's stored completion listener on the connector thread with the reporting
		// player.
		this.parent.task.listener.onCompletion(this.player);
	}

	AdsEventController$15$2$3(AdsEventController$15$2 parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private AdsEventController$15$2 parent;
	private MediaPlayer player;
}
