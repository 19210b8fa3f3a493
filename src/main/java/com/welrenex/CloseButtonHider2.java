/*
 * Runnable that finds the close button in the view's root hierarchy, makes it invisible, then
 * posts a CloseButtonHideRunnable with that button on the given handler. The stopwatch and delay
 * seconds are carried for that follow-up. Any failure, including no button being found, is logged
 * and swallowed.
 */
package com.welrenex;

import android.os.Handler;
import android.view.View;

/**
 * Hides the close button by making it invisible.
 */
public final class CloseButtonHider2 implements Runnable {
	public final View view;
	public final StopWatch stopwatch;
	public final double delaySeconds;
	public final Handler handler;

	public CloseButtonHider2(View viewRoot, StopWatch watch2, double d, Handler handler2) {
		this.view = viewRoot;
		this.stopwatch = watch2;
		this.delaySeconds = d;
		this.handler = handler2;
	}

	@Override
	public void run() {
		try {
			final View closeButtonView = view.getRootView().findViewById(ViewIds.CLOSE_BUTTON);
			// If findViewById found nothing, this throws NullPointerException, which the catch
			// below logs.
			closeButtonView.setVisibility(View.INVISIBLE);
			CloseButtonHideRunnable r = new CloseButtonHideRunnable(this, closeButtonView);
			handler.post(r);
		} catch (Exception e) {
			CloseButtonUtil.getLogger().error("Close Button Retreive/Hide Failed: ERROR: ", e); 
		}
		
	}
}
