/*
 * The delay is computed again on every get call, so the value grows between calls and is negative
 * if startTime lies in the future.
 */
package com.welrenex;

/**
 * Supplies the milliseconds elapsed since its startTime parameter.
 */
public class ElapsedTimeValue extends AbstractValueSupplier<Long> {

	public final NativeAdPresenter clock;
	public final long startTime;
	
	public ElapsedTimeValue(NativeAdPresenter clock, long startTime) {
		this.clock = clock;
		this.startTime = startTime;
	}

	@Override
	public Long get() throws AdConversionException {
		// Example: a startTime of 1000 with currentTimeMillis at 1750 returns 750.
		return System.currentTimeMillis() - startTime;
	}

}
