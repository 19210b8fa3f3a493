/*
 * Callback that, given an ad placement, starts the held stop watch and returns null; the owner
 * listener is only stored and takes no part in the call.
 */
package com.welrenex;

public class AdCompleteHandler implements ResultCallback<Void, AdPlacement> {

	public final InMobiNativeListener owner;
	

	@Override
	public Void apply(final AdPlacement input) {
		callback.start();
		return null;
	}
	
	public final StopWatch callback; 
	
	public AdCompleteHandler(InMobiNativeListener owner, StopWatch callback) {
		this.owner = owner;
		this.callback = callback; 
	}

}
