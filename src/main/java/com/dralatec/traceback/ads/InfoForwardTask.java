/*
 * Posted by InfoForwardingListener, this task calls the original info listener kept by
 * InfoListenerReplacer with the same player, what and extra.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoForwardTask extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		// The original listener's boolean result is discarded.
		this.parent.task.listener.onInfo(
				this.player, this.what, this.extra);
	}

	InfoForwardTask(final InfoForwardingListener parent, 
			final MediaPlayer player, final int what, final int extra) {
		super();
		this.parent = parent;
		this.player = player;
		this.what = what;
		this.extra = extra;
	}
	
	private InfoForwardingListener parent;
	private MediaPlayer player;
	private int what;
	private int extra;
}
