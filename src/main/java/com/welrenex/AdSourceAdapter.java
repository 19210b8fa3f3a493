/*
 * Wraps a ChartboostAdapter as a VideoRewardListener, declaring no methods itself.
 */
package com.welrenex;

public class AdSourceAdapter implements VideoRewardListener{
	public final ChartboostAdapter delegate;
	
	public AdSourceAdapter(ChartboostAdapter o){
		delegate = o;
	}

}
