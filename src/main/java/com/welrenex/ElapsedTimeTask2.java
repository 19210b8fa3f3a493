package com.welrenex;

public class ElapsedTimeTask2 extends AbstractValueSupplier<Long> {

	public final AdActivity2 owner;
	public final long startTime;

	public ElapsedTimeTask2(final AdActivity2 owner, final long startTime) {
		this.owner = owner;
		this.startTime = startTime;
	}

	@Override
	public Long get() throws AdConversionException {
		// Wall-clock milliseconds since startTime, e.g. a start of 1000 and a current time of 3500
		// give 2500.
		return System.currentTimeMillis() - startTime;
	}

}
