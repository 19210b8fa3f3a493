package com.welrenex;

/**
 * Tells the StartApp session's listener, when there is one, that the shown ad was dismissed.
 */
public class DismissRunnable2 implements Runnable {

	public final InterstitialDisplayListener source;
	public final AdSession3.AdSessionListener listener;

	public DismissRunnable2(InterstitialDisplayListener source, AdSession3.AdSessionListener listener) {
		this.source = source;
		this.listener = listener;
	}

	@Override
	public void run() {
		if (listener != null) {
			listener.adDismissed();
		}
	}
}
