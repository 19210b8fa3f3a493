/*
 * VideoRewardListener that holds an InMobiAdapter reference and declares no methods of its own.
 */
package com.welrenex;

public class HostCallback implements VideoRewardListener {

	public final InMobiAdapter host;

	public HostCallback(InMobiAdapter host) {
		this.host = host;
	}


}
