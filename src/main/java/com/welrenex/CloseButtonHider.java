/*
 * Hides the close button found from the layout's root view, then posts a CloseButtonTimer on the
 * given handler. The timer receives this object, giving it access to the close configuration and
 * the two delays.
 */
package com.welrenex;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

public final class CloseButtonHider implements Runnable {
	public final RelativeLayout layout;
	public final AdView2 closeConfig;
	public final boolean closeAllowed;
	public final double showDelay;
	public final Handler handler;
	public final double hideDelay;
	
	public CloseButtonHider(RelativeLayout layout, AdView2 closeConfig, boolean closeAllowed, double showDelay, Handler handler, double hideDelay) {
		this.layout = layout;
		this.closeConfig = closeConfig;
		this.closeAllowed = closeAllowed;
		this.showDelay = showDelay;
		this.handler = handler;
		this.hideDelay = hideDelay;
	}

	@Override
	public void run() {
		try {
			// If the view lookup fails, the next call throws and the exception is logged by the
			// catch below, so no timer is posted.
			View closeButton = layout.getRootView().findViewById(ViewIds.CLOSE_BUTTON);
			closeButton.setVisibility(View.INVISIBLE);
			CloseButtonTimer timer = new CloseButtonTimer(this, closeButton);
			handler.post(timer);
		} catch (Exception e) {// if the button couldnt be loaded
			Logs.getLogger().error("Close Button Retreive/Hide Failed: ERROR: ", e);
		}
	}
}
