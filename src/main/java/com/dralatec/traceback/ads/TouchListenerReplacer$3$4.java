package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchListenerReplacer$3$4 extends SafeRunnable {

	@Override
	public final void safeRun() {
		
		// Runs the stored touch listener on the connector thread. Its boolean result is discarded
		// because the view already received false.
		this.parent.task.listener.onTouch(this.view, this.event);
	}

	TouchListenerReplacer$3$4(final TouchListenerReplacer$3 parent,
			final View view, final MotionEvent event) {
		super();
		this.parent = parent;
		this.view = view;
		this.event = event;
	}

	private TouchListenerReplacer$3 parent;
	private MotionEvent event;
	private View view;
}
