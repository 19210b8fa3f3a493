package com.welrenex;

/**
 * Runs when the wait for the native ad's privacy click is over: takes the spinner down and clicks
 * again, which now opens the privacy policy.
 */
public class DelayedPrivacyPolicyOpener implements Runnable {

	public final PrivacyPolicyClickListener2 listener;

	public DelayedPrivacyPolicyOpener(final PrivacyPolicyClickListener2 listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.layout.removeView(listener.spinner);
		listener.onClick(listener.spinner);
	}
}
