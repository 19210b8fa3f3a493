/*
 * Works like CompletionListenerReplacer but is keyed by a View: when run, it passes the agent that
 * view and a ViewCompletionForwardingListener built on this object.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewCompletionListenerReplacer extends SafeRunnable {


	@Override
	public final void safeRun() {
		
		this.controller.getAgent().replaceOnMediaCompletionListener(
			this.view, 
			new ViewCompletionForwardingListener(this));
	}

	ViewCompletionListenerReplacer(final AdsEventController controller, 
			final View view, final MediaPlayer.OnCompletionListener listener) {

		super();
		this.controller = controller;
		this.view = view;
		this.listener = listener;
	}
	
	/**
	 * The callback still receives a MediaPlayer even though a View was registered.
	 */
	final AdsEventController controller;
	final MediaPlayer.OnCompletionListener listener;
	private View view;
}
