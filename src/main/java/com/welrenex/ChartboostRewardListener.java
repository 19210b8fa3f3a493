package com.welrenex;

/**
 * Only holds the adapter it was built with and declares no callbacks itself.
 */
public class ChartboostRewardListener implements VideoRewardListener {
	
	public final  ChartboostAdapter wrapped;
	
	public ChartboostRewardListener(ChartboostAdapter you) {
		wrapped=you;
	}

}
