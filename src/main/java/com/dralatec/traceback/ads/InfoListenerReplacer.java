/*
 * Holds a player, its original info listener and the controller; when run, it passes the agent an
 * InfoForwardingListener built on this object.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoListenerReplacer extends SafeRunnable {


	@Override
	public final void safeRun() {
		
		this.controller.getAgent().replaceOnMediaInfoListener(
			this.player, 
			new InfoForwardingListener(this));
	}

	InfoListenerReplacer(final AdsEventController controller, 
			final MediaPlayer player, final MediaPlayer.OnInfoListener listener) {

		super();
		this.controller = controller;
		this.player = player;
		this.listener = listener;
	}
	
	/**
	 * Package-private so that the forwarding listener and its task can read them.
	 */
	final AdsEventController controller;
	final MediaPlayer.OnInfoListener listener;
	private MediaPlayer player;
}
