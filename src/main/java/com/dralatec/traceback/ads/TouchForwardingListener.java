/*
 * Wraps each touch in a TouchForwardTask posted through postOnConnectorThread, where the original
 * listener is called.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchForwardingListener implements View.OnTouchListener {

	@Override
	public final boolean onTouch(final View view, final MotionEvent event) {
		
		final TouchForwardTask inner = 
			new TouchForwardTask(this, view, MotionEvent.obtain(event));
		this.task.controller.postOnConnectorThread(inner);
		// Returning false leaves the touch unconsumed.
		return false;
	}

	TouchForwardingListener(TouchListenerReplacer task) {
		this.task = task;
	}
	
	final TouchListenerReplacer task;
}
