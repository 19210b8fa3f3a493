package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class AdsEventController$14$4$1 extends SafeRunnable {

	@Override
	public final void safeRun() {
		// Calls the task's stored completion listener on the connector thread with the reporting
		// player.
		this.parent.task.listener.onCompletion(this.player);
	}

	AdsEventController$14$4$1(AdsEventController$14$4 parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private AdsEventController$14$4 parent;
	private MediaPlayer player;
}
