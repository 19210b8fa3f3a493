package com.welrenex;

/**
 * Only wraps an AppLovinAdLoader and declares no methods of its own.
 */
public class AppLovinLoaderHolderTwo implements VideoRewardListener {	public final AppLovinAdLoader wrapped;	public AppLovinLoaderHolderTwo(			final AppLovinAdLoader iAdaptor) {		wrapped = iAdaptor;	}
	
}
