/*
 * VideoRewardListener that just keeps a VerveAdLoader reference and adds no methods.
 */
package com.welrenex;

public class ZoneConfigHolder implements VideoRewardListener {
	public final VerveAdLoader zoneConfig;

	public ZoneConfigHolder(VerveAdLoader zoneConfig2) {
		this.zoneConfig = zoneConfig2;
	}

}
