/*
 * Touch listener for an ad view. ACTION_DOWN resets the owner's touch state and saves the down
 * point in view and screen coordinates. ACTION_UP saves the up point, passes both pairs to the
 * owner as a click, requests focus, notifies the click listener and, if enabled, tracks the click.
 * It returns false, so the view still gets the event for its own handling.
 */
package com.welrenex;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public class TouchHandler implements View.OnTouchListener {

	public final AdDisplayManager owner;
	/**
	 * Kept between events: ACTION_UP uses the points saved by the preceding ACTION_DOWN, and they
	 * are null if no down has been seen.
	 */
	public PointF downPoint, upPoint;
	public PointF downRawPoint, upRawPoint;
	public final boolean trackClicks;
	public final AdViewCallbacks tracker;
	public final BaseQueue queue;
	
	public TouchHandler(AdDisplayManager owner, boolean trackClicks, AdViewCallbacks tracker, BaseQueue queue) {
		this.owner = owner;
		this.trackClicks = trackClicks;
		this.tracker = tracker;
		this.queue = queue;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		AdDisplayManager.getLogger().debug("touch crash 2"); 
		// Other actions, such as move or cancel, fall through the switch and are ignored.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: //capture touch down action
			AdDisplayManager.getLogger().debug("touch crash 3"); 
			AdDisplayManager.resetTouch(owner);	// reset touch coords
			
			//capture the touch dimensions
			downPoint = AdDisplayManager.getDownPoint(owner, v, event);
			downRawPoint = AbstractRenderEngine.toScreenPoint(v, event);
			break;
			
		case MotionEvent.ACTION_UP: //capture touch up action and record the click
			AdDisplayManager.getLogger().debug("touch crash 4"); 
			
			//capture the touch dimensions
			upPoint = AdDisplayManager.getUpPoint(owner, v, event);
			upRawPoint = AbstractRenderEngine.toScreenPoint(v, event);
			
			AdDisplayManager.recordClick(owner, downPoint, upPoint, downRawPoint, upRawPoint);

			//request focus if we don't have it.
			if(!v.hasFocus()){
				// Focus is requested only when the view lacks it.
				v.requestFocus();
			}
			
	        AdDisplayManager.getClickListener(owner).adClicked();
	        
	        // Fixed at construction; when false, the click is still recorded and reported but not
	        // tracked through the queue.
	        if(trackClicks){
				AdDisplayManager.getLogger().debug("touch crash 7"); 

				AdDisplayManager.trackClick(owner, tracker, queue);
			}
			
			AdDisplayManager.getLogger().debug("touch crash 8");
			
			break;
		}

		return false;
	}



}
