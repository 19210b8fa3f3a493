package com.welrenex;

import java.io.Serializable;

/**
 * A result of an ad request, numbered in the order of the requests; results are preferred by
 * their priority.
 */
public abstract class BaseResult implements Serializable {

	public final int sequenceNumber;

	public BaseResult(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public abstract int getPriority();
}
