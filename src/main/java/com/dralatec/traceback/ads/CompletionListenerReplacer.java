/*
 * Holds a player, its original completion listener and the controller; when run, it hands the
 * agent a CompletionForwardingListener built on this object.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionListenerReplacer extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		this.controller.getAgent().replaceOnMediaCompletionListener(
			this.player, 
			new CompletionForwardingListener(this));
	}

	CompletionListenerReplacer(final AdsEventController controller, 
			final MediaPlayer player, final MediaPlayer.OnCompletionListener listener) {

		super();
		this.controller = controller;
		this.player = player;
		this.listener = listener;
	}
	
	/**
	 * Package-private so that the forwarding listener and its task can read them.
	 */
	final AdsEventController controller;
	final MediaPlayer.OnCompletionListener listener;
	private MediaPlayer player;
}
