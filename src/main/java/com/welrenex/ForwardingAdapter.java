/*
 * VideoRewardListener that only stores a ChartboostAdapter target and adds no methods.
 */
package com.welrenex;

public class ForwardingAdapter implements VideoRewardListener{
	public final ChartboostAdapter target;

	public ForwardingAdapter(ChartboostAdapter t){
		target=t;
	}
}
