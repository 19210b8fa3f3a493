/*
 * Serializable record of one ad placement: its termination type, attempt count, timestamp, type
 * id, priority, limit, placement id and name, plus the request id handed to AdRequest3. Every
 * field is final and set once in the constructor, and each getter only returns its field.
 */
package com.welrenex;

import java.io.Serializable;

public class AdPlacementRecord extends AdRequest3 implements Serializable{

	public final long timestamp;
	public final TerminationType adType;
	public final int typeId;
	public final String name;
	public final int limit;
	public final String placementId;
	public final int attempts;
	public final int priority;

	
	
	/**
	 * Argument order differs from field order: pCutoff becomes limit, pPlacementId becomes
	 * placementId, and requestId goes to the superclass.
	 */
	public AdPlacementRecord(TerminationType adType,
			int attempts,
			long timestamp, int typeId, int priority, int pCutoff, String pPlacementId, String name, String requestId) {
		super(requestId);
		this.name = name;
		this.limit = pCutoff;
		this.placementId = pPlacementId;
		this.typeId = typeId;
		this.adType = adType;
		this.timestamp = timestamp;
		this.priority = priority;
		this.attempts = attempts;
	}
	
	
	public int getPriority() {
		return priority;
	}


	public String getPlacementId() {
		return placementId;
	}


	public int getAttempts() {
		return attempts;
	}


	/**
	 * A fixed serial id keeps serialized records readable while the field layout stays compatible.
	 */
	public static final long serialVersionUID = 8188010184547701963L;


	public int getLimit() {
		return limit;
	}


	public int getTypeId() {
		return typeId;
	}


	public String getName() {
		return name;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public TerminationType getAdType() {
		return adType;
	}
	
}
