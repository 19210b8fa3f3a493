package com.welrenex;

/**
 * Only keeps the Verve loader; adds nothing beyond the marker itself.
 */
public class BannerInterruptedResult implements VideoRewardListener {
	public final VerveAdLoader loader;

	public BannerInterruptedResult(VerveAdLoader loader) {
		super();
		this.loader = loader;
	}
}
