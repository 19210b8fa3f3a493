package com.welrenex;

/**
 * No ad: the source is set to be ignored on this kind of device. Holds its VerveAdLoader and declares no methods of its own.
 */
public class WrongDeviceResult implements VideoRewardListener {

	public final VerveAdLoader owner;

	public WrongDeviceResult(final VerveAdLoader owner) {
		this.owner = owner;
	}
}
