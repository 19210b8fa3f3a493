package com.welrenex;

/**
 * Only keeps the StartApp loader; adds nothing beyond the marker itself.
 */
public class InterruptedMrecAd implements VideoRewardListener {
	public final StartAppAdLoader loader;

	public InterruptedMrecAd(StartAppAdLoader loader) {
		super();
		this.loader = loader;
	}
}
