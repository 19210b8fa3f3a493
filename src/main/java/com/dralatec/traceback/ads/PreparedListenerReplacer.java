/*
 * Holds a player, its original prepared listener and the controller; when run, it hands the agent
 * a PreparedForwardingListener built on this object.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedListenerReplacer extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		this.controller.getAgent().replaceOnMediaPreparedListener(
			this.player, 
			new PreparedForwardingListener(this));
	}

	PreparedListenerReplacer(final AdsEventController controller, 
			final MediaPlayer player, final MediaPlayer.OnPreparedListener listener) {

		super();
		this.controller = controller;
		this.player = player;
		this.listener = listener;
	}
	
	/**
	 * Package-private so that the forwarding listener and its task can read them.
	 */
	final AdsEventController controller;
	final MediaPlayer.OnPreparedListener listener;
	private MediaPlayer player;
}
