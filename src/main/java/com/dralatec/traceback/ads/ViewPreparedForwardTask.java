/*
 * Posted by ViewPreparedForwardingListener, this task calls the original prepared listener kept by
 * ViewPreparedListenerReplacer with the player that is ready.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ViewPreparedForwardTask extends SafeRunnable {

	@Override
	public final void safeRun() {
		this.parent.task.listener.onPrepared(this.player);
	}

	ViewPreparedForwardTask(ViewPreparedForwardingListener parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private ViewPreparedForwardingListener parent;
	private MediaPlayer player;
}
