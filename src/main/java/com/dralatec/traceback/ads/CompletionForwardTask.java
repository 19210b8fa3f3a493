/*
 * Posted by CompletionForwardingListener, this task calls the original completion listener kept by
 * its CompletionListenerReplacer and passes it the player that finished.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionForwardTask extends SafeRunnable {

	@Override
	public final void safeRun() {
		this.parent.task.listener.onCompletion(this.player);
	}

	CompletionForwardTask(CompletionForwardingListener parent, 
			MediaPlayer player) {
		super();
		this.parent = parent;
		this.player = player;
	}
	
	private CompletionForwardingListener parent;
	private MediaPlayer player;
}
