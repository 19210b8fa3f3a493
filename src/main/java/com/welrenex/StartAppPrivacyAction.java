package com.welrenex;

/**
 * The privacy action of a StartApp native ad. The network names no privacy page (its assets carry
 * no privacy icon or URL, so the native layout hides the privacy mark): a click is only logged.
 */
public class StartAppPrivacyAction implements Runnable {

	public final NativeAdPresenter owner;

	public StartAppPrivacyAction(NativeAdPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdClickTracker.getLogger().debug("StartApp native ad: no privacy page");
	}
}
