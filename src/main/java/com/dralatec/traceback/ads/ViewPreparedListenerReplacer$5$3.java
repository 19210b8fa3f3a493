package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ViewPreparedListenerReplacer$5$3 extends SafeRunnable {

	@Override
	public final void safeRun() {
		// Calls the task's stored listener on the connector thread after preparation was reported.
		this.parent.task.listener.onPrepared(this.player);
	}

	ViewPreparedListenerReplacer$5$3(ViewPreparedListenerReplacer$5 parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private ViewPreparedListenerReplacer$5 parent;
	private MediaPlayer player;
}
