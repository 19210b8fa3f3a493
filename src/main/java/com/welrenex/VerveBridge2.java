package com.welrenex;

/**
 * Only wraps a VerveAdLoader and declares no methods of its own.
 */
public class VerveBridge2 implements VideoRewardListener {	public final VerveAdLoader wrapped;public VerveBridge2(
		final VerveAdLoader iAdaptor) {		wrapped = iAdaptor;	}
	
}
