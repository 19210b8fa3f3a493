/*
 * Supplies the milliseconds elapsed since the start time given at construction, read from the wall
 * clock on each call; for example, a start of 1000 read at 1500 gives 500.
 */
package com.welrenex;

public class ElapsedTimeSupplier2 extends AbstractValueSupplier<Long> {
	public final AdDisplayManager owner;
	public final long startTime;

	public ElapsedTimeSupplier2(final AdDisplayManager owner, final long time) {
		this.owner = owner;
		startTime = time;
	}

	@Override
	public Long get() throws AdConversionException {
		return System.currentTimeMillis() - startTime;
	}

}
