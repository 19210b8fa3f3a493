package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoListenerReplacer$3$4 extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		// what and extra were captured when the callback fired, so the delayed call gets exactly
		// the values the player reported.
		this.parent.task.listener.onInfo(
				this.player, this.what, this.extra);
	}

	InfoListenerReplacer$3$4(final InfoListenerReplacer$3 parent, 
			final MediaPlayer player, final int what, final int extra) {
		super();
		this.parent = parent;
		this.player = player;
		this.what = what;
		this.extra = extra;
	}
	
	private InfoListenerReplacer$3 parent;
	private MediaPlayer player;
	private int what;
	private int extra;
}
