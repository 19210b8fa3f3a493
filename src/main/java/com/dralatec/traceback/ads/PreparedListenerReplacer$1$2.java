package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedListenerReplacer$1$2 extends SafeRunnable {

	@Override
	public final void safeRun() {
		// Calls the task's stored listener on the connector thread after preparation was reported.
		this.parent.task.listener.onPrepared(this.player);
	}

	PreparedListenerReplacer$1$2(PreparedListenerReplacer$1 parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private PreparedListenerReplacer$1 parent;
	private MediaPlayer player;
}
