package com.welrenex;

/**
 * Only wraps a VerveAdLoader and declares no methods of its own.
 */
public class VerveLoaderHolder implements VideoRewardListener {	public final VerveAdLoader wrapped;public VerveLoaderHolder(
		final VerveAdLoader iAdaptor) {		wrapped = iAdaptor;	}
	
}
