package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ViewCompletionListenerReplacer$4$1 extends SafeRunnable {

	@Override
	public final void safeRun() {
		// Calls the task's stored completion listener on the connector thread with the reporting
		// player.
		this.parent.task.listener.onCompletion(this.player);
	}

	ViewCompletionListenerReplacer$4$1(ViewCompletionListenerReplacer$4 parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private ViewCompletionListenerReplacer$4 parent;
	private MediaPlayer player;
}
