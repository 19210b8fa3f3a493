/*
 * VideoRewardListener that only stores a StartAppBannerListener target and adds no methods.
 */
package com.welrenex;

public class ForwardingListener2 implements VideoRewardListener{
	public final StartAppBannerListener target;

	public ForwardingListener2(StartAppBannerListener t){
		target=t;
	}
}
