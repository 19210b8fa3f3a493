package com.welrenex.engine.loader;

import com.welrenex.AdInstance4;
import com.welrenex.SerializableMarker;
import com.welrenex.TerminationType;

/**
 * A load's winning ad: the network's ad, the ad source it came from and the ad type it was asked
 * for.
 */
public class LoadedAd extends SerializableMarker {

	public final transient AdInstance4 ad;
	public final TerminationType terminationType;
	public final int adType;

	public LoadedAd(AdInstance4 ad, TerminationType terminationType, int adType) {
		this.ad = ad;
		this.terminationType = terminationType;
		this.adType = adType;
	}

	public AdInstance4 getRefreshedAd() {
		return ad;
	}

	public TerminationType getTerminationType() {
		return terminationType;
	}

	public int getAdType() {
		return adType;
	}
}
