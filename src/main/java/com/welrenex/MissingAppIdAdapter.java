package com.welrenex;

/**
 * Only holds the adapter it was built with and declares no callbacks itself.
 */
public class MissingAppIdAdapter implements VideoRewardListener {
	
	public final  ChartboostAdapter wrapped;
	
	public MissingAppIdAdapter(ChartboostAdapter you) {
		wrapped=you;
	}

}
