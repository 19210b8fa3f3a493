/*
 * Holds the AdColonyAdapter it was built for as a VideoRewardListener, declaring no methods
 * itself.
 */
package com.welrenex;

public class AdCallbackWrapper implements VideoRewardListener {
	public final AdColonyAdapter owner;

	public AdCallbackWrapper(AdColonyAdapter ownerIn) {
		owner = ownerIn;
	}
}
