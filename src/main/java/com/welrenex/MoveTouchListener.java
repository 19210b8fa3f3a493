/*
 * Touch filter that consumes move events and returns false for every other action so the view
 * handles them normally.
 */
package com.welrenex;

import android.view.MotionEvent;
import android.view.View;

public class MoveTouchListener implements View.OnTouchListener {
	public final AdDisplayManager owner;

	public MoveTouchListener(AdDisplayManager ownerIn) {
		owner = ownerIn;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// consume only the move events
		return event.getAction()==MotionEvent.ACTION_MOVE;
	}
}
