/*
 * Posted by TouchForwardingListener, this task calls the original touch listener kept by
 * TouchListenerReplacer with the view and a copied MotionEvent.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchForwardTask extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		// The listener's boolean result is discarded.
		this.parent.task.listener.onTouch(this.view, this.event);
	}

	TouchForwardTask(final TouchForwardingListener parent,
			final View view, final MotionEvent event) {
		super();
		this.parent = parent;
		this.view = view;
		this.event = event;
	}

	private TouchForwardingListener parent;
	private MotionEvent event;
	private View view;
}
