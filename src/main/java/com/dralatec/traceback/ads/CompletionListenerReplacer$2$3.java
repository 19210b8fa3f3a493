package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionListenerReplacer$2$3 extends SafeRunnable {

	@Override
	public final void safeRun() {
		// Calls the task's stored completion listener on the connector thread with the reporting
		// player.
		this.parent.task.listener.onCompletion(this.player);
	}

	CompletionListenerReplacer$2$3(CompletionListenerReplacer$2 parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private CompletionListenerReplacer$2 parent;
	private MediaPlayer player;
}
