/*
 * Wraps a UnityAdLoader as a VideoRewardListener and adds no behaviour of its own.
 */
package com.welrenex;

public class UnityLoaderHolder implements VideoRewardListener {	public final UnityAdLoader wrapped;public UnityLoaderHolder(
		final UnityAdLoader iAdaptor) {		wrapped = iAdaptor;	}
	
}
