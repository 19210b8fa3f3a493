/*
 * Works like PreparedListenerReplacer but is keyed by a View: when run, it passes the agent that
 * view and a ViewPreparedForwardingListener built on this object.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewPreparedListenerReplacer extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		this.controller.getAgent().replaceOnMediaPreparedListener(
			this.view, 
			new ViewPreparedForwardingListener(this));
	}

	ViewPreparedListenerReplacer(final AdsEventController controller, 
			final View view, final MediaPlayer.OnPreparedListener listener) {

		super();
		this.controller = controller;
		this.view = view;
		this.listener = listener;
	}
	
	/**
	 * The callback still receives a MediaPlayer even though a View was registered.
	 */
	final AdsEventController controller;
	final MediaPlayer.OnPreparedListener listener;
	private View view;
}
