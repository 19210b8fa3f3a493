package com.welrenex;

import java.io.Serializable;

/**
 * The "retrieved" event: one ad source was asked for an ad type during a placement's load.
 */
public class RetrievedEvent extends AdRequest3 implements Serializable {

	public static final long serialVersionUID = 1L;

	public final TerminationType terminationType;
	public final long time;
	public final int sequence;
	public final int adType;
	public final int pi;
	public final String cv;
	public final String sourceId;
	public final int requestCount;
	public final boolean overrideFilled;

	public RetrievedEvent(TerminationType terminationType, long time, int sequence, int adType, int pi, String cv,
			String sourceId, String placementId, int requestCount, boolean overrideFilled) {
		super(placementId);
		this.terminationType = terminationType;
		this.time = time;
		this.sequence = sequence;
		this.adType = adType;
		this.pi = pi;
		this.cv = cv;
		this.sourceId = sourceId;
		this.requestCount = requestCount;
		this.overrideFilled = overrideFilled;
	}

	public TerminationType getTerminationType() {
		return terminationType;
	}

	public TerminationType getPartnerAdSource() {
		return terminationType;
	}

	public long getTime() {
		return time;
	}

	public long getTimestampMillis() {
		return time;
	}

	public int getSequence() {
		return sequence;
	}

	public int getType() {
		return sequence;
	}

	public int getAdType() {
		return adType;
	}

	public int getAdTypeId() {
		return adType;
	}

	public int getPi() {
		return pi;
	}

	public int getMessage() {
		return pi;
	}

	public String getCv() {
		return cv;
	}

	public String getEventName() {
		return cv;
	}

	public String getSourceID() {
		return sourceId;
	}

	public String getAdSourceId() {
		return sourceId;
	}

	public String getPlacementID() {
		return configKey;
	}

	public int getRequestCount() {
		return requestCount;
	}

	public boolean isOverrideFilled() {
		return overrideFilled;
	}
}
