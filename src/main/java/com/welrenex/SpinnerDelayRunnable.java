package com.welrenex;

/**
 * Runs when the wait for the native ad's privacy click is over: takes the spinner down and clicks
 * again, which now opens the privacy policy.
 */
public class SpinnerDelayRunnable implements Runnable {

	public final PrivacyPolicyClickListener listener;

	public SpinnerDelayRunnable(final PrivacyPolicyClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.container.removeView(listener.spinner);
		listener.onClick(listener.spinner);
	}
}
