/*
 * VideoRewardListener that only keeps a reference to an AdColonyAdapter and declares no methods of
 * its own.
 */
package com.welrenex;

public class ForwardingListener implements VideoRewardListener{
	
	public final AdColonyAdapter delegate;
	public ForwardingListener(AdColonyAdapter delegate) {
		this.delegate = delegate;
	}
}
