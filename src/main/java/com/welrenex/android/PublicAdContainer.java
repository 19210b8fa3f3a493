package com.welrenex.android;

import java.util.HashMap;
import java.util.Map;

import com.welrenex.AdContainer;
import com.welrenex.AdHolder2;

/**
 * What each of the library's public ads (interstitial, native, postitial) hands the engine: its
 * placement, its params, the user's consent and the mediation that the engine sets.
 */
public abstract class PublicAdContainer implements AdContainer {

	public final String placementId;
	public final Map<String, String> params = new HashMap<String, String>();
	public GDPR gdpr = GDPR.DOES_NOT_APPLY;
	public GDPRConsent gdprConsent = GDPRConsent.DOES_NOT_CONSENT;
	public AdHolder2 mediation;

	protected PublicAdContainer(String placementId) {
		this.placementId = placementId;
	}

	@Override
	public Map<String, String> getParams() {
		return new HashMap<String, String>(params);
	}

	@Override
	public String getAdUnitId() {
		return "ALWAYS";
	}

	@Override
	public String getPlacementId() {
		return placementId;
	}

	@Override
	public synchronized AdHolder2 getMediation() {
		return mediation;
	}

	@Override
	public synchronized void setMediation(AdHolder2 mediation) {
		this.mediation = mediation;
	}

	@Override
	public GDPR getGdpr() {
		return gdpr;
	}

	@Override
	public GDPRConsent getGdprConsent() {
		return gdprConsent;
	}
}
