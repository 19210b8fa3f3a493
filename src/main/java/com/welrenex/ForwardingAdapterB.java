/*
 * VideoRewardListener that only stores an InMobiAdapter target and adds no methods.
 */
package com.welrenex;

public class ForwardingAdapterB implements VideoRewardListener{
	public final InMobiAdapter target;

	public ForwardingAdapterB(InMobiAdapter t){
		target=t;
	}
}
