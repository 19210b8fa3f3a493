package com.welrenex;

import java.io.Serializable;

/**
 * The "requested" event: a placement asked for an ad (its load sequence, and whether an ad was
 * already held).
 */
public class JobRequest extends AdRequest3 implements Serializable {

	public static final long serialVersionUID = 1L;

	public final long timestamp;
	public final int sequence;
	public final int placementCode;
	public final int requestCount;
	public final boolean hadFill;

	public JobRequest(long timestamp, int sequence, int placementCode, String zoneId, int requestCount, boolean hadFill) {
		super(zoneId);
		this.timestamp = timestamp;
		this.sequence = sequence;
		this.placementCode = placementCode;
		this.requestCount = requestCount;
		this.hadFill = hadFill;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * The event's sequence number.
	 */
	public int getEventName() {
		return sequence;
	}

	public int getAdTriggeringEventId() {
		return placementCode;
	}

	public int getRequestCount() {
		return requestCount;
	}

	public boolean hadFill() {
		return hadFill;
	}
}
