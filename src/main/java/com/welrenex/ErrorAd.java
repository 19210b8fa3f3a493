package com.welrenex;

/**
 * Only holds the loader it was built with and declares no callbacks itself.
 */
public class ErrorAd implements VideoRewardListener {
	
	public final AppLovinAdLoader wrapped;
	
	public ErrorAd(AppLovinAdLoader you) {
		wrapped=you;
	}

}
