package com.welrenex;

import android.view.View;

/**
 * Shows the hidden close button once the hider's delay (seconds since it started) has gone by,
 * checking again every 100 ms until then.
 */
public class CloseButtonHideRunnable implements Runnable {

	public final CloseButtonHider2 owner;
	public final View closeButton;

	public CloseButtonHideRunnable(CloseButtonHider2 owner, View closeButton) {
		this.owner = owner;
		this.closeButton = closeButton;
	}

	@Override
	public void run() {
		if (owner.stopwatch.getElapsedTime() / 1000d > owner.delaySeconds) {
			closeButton.setVisibility(View.VISIBLE);
		} else {
			owner.handler.postDelayed(this, 100L);
		}
	}
}
