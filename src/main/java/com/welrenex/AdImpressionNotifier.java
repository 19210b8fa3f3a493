/*
 * Runnable that forwards an impression to the listener of the presenter's ad holder, and does
 * nothing when no listener is set.
 */
package com.welrenex;

public class AdImpressionNotifier implements Runnable {

	public final AdPresenter3 impression;

	public AdImpressionNotifier(AdPresenter3 impression) {
		this.impression = impression;
	}

	@Override
	public void run() {

		if (AdDispatcher.getListener(impression.adHolder) != null) {
			AdDispatcher.getListener(impression.adHolder).adImpression();
		}
	}

}
