/*
 * Supplies the milliseconds elapsed since the start time given at construction; for example, a
 * start of 1000 read at 4500 yields 3500.
 */
package com.welrenex;

public class ElapsedTimeTask extends AbstractValueSupplier<Long> {

	public final AdDisplayManager host;
	public final long startTime;

	public ElapsedTimeTask(AdDisplayManager host, long tm) {
		this.host = host;
		this.startTime = tm;
	}

	@Override
	public Long get() throws AdConversionException {
		return System.currentTimeMillis() - startTime;
	}

}
