/*
 * Serializable record of a cached ad whose own fields are all final: termination type, creation
 * and expiry times, display and layout codes, attempt index and ad unit id. The request id goes to
 * AdRequest3.
 */
package com.welrenex;

import java.io.Serializable;

public class CachedAdInfo2 extends AdRequest3 implements Serializable {
	/**
	 * Fixed stream version id; changing it makes instances serialized before the change fail to
	 * deserialize.
	 */
	public static final long serialVersionUID = 4182295053944077565L;

	public final int layoutCode;
	public final String adUnitId;
	public final int displayCode;
	public final TerminationType terminationType;
	public final long createdAt;
	public final int attemptIndex;
	public final long expiresAt;
	
	/**
	 * Parameter order differs from field order. Termination type and creation time come first, and
	 * the request id and expiry come last, so positional arguments must follow this signature.
	 */
	public CachedAdInfo2(final TerminationType inTerminationType, final long inCreatedAt, final int inDisplayCode, final int inAttemptIndex, final int inLayoutCode,
			final String inAdUnitId, final String inRequestId, final long inExpiresAt) {
		super(inRequestId);
		layoutCode = inLayoutCode;
		adUnitId = inAdUnitId;
		displayCode = inDisplayCode;
		terminationType = inTerminationType;
		createdAt = inCreatedAt;

		attemptIndex = inAttemptIndex;
		expiresAt = inExpiresAt;
	}

	public int getAttemptIndex() {
		return attemptIndex;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public int getLayoutCode() {
		return layoutCode;
	}

	public int getDisplayCode() {
		return displayCode;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public long getExpiresAt() {
		return expiresAt;
	}

	public TerminationType getTerminationType() {
		return terminationType;
	}

	
}
