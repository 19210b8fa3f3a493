package com.welrenex;

/**
 * Only keeps the AdColony loader; adds nothing beyond the marker itself.
 */
public class NoActivityCallback implements VideoRewardListener {
	public final AdColonyAdapter loader;

	public NoActivityCallback(AdColonyAdapter loader) {
		super();
		this.loader = loader;
	}
}
