package com.welrenex;

/**
 * Only wraps an AppLovinAdLoader and declares no methods of its own.
 */
public class AppLovinLoaderHolder implements VideoRewardListener {
	
	public final AppLovinAdLoader wrapped;
	
	public AppLovinLoaderHolder(final AppLovinAdLoader wrapped) {
		this.wrapped = wrapped;
	}
}
