package com.welrenex;

/**
 * Only holds the loader it was built with and declares no callbacks itself.
 */
public class AppLovinRewardListener implements VideoRewardListener {
	
	public final AppLovinAdLoader wrapped;
	
	public AppLovinRewardListener(AppLovinAdLoader you) {
		wrapped=you;
	}

}
