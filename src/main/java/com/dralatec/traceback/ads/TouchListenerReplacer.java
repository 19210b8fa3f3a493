package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Holds a view, its original touch listener and the controller; when run, it passes the agent a
 * TouchForwardingListener built on this object.
 */
final class TouchListenerReplacer extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		this.controller.getAgent().replaceOnTouchListener(
			this.view, 
			new TouchForwardingListener(this));
	}

	TouchListenerReplacer(final AdsEventController controller, 
			final View view, final View.OnTouchListener listener) {

		super();
		this.controller = controller;
		this.view = view;
		this.listener = listener;
	}
	
	/**
	 * Package-private so that the forwarding listener and its task can read them.
	 */
	final AdsEventController controller;
	final View.OnTouchListener listener;
	private View view;
}
