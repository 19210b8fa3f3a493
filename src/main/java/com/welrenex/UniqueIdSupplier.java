/*
 * Supplies string ids made of a per-instance seed followed by a counter that grows with each call.
 */
package com.welrenex;

public class UniqueIdSupplier extends  AbstractValueSupplier<String> {

	public final IdFactory idFactory;
	public final int seed;
	public int counter;
	
	public UniqueIdSupplier(IdFactory idFactory) {
		// The seed is the current milliseconds modulo 1000, which is a value from 0 to 999.
		this.seed = (int) (System.currentTimeMillis() %1000);
		this.idFactory = idFactory;
	}

	@Override
	public synchronized String get() throws AdConversionException {
		// The counter is appended after the seed: with seed 42, the first two calls return "420"
		// and "421". Synchronization keeps concurrent calls from reading the same counter value.
		return String.valueOf(seed) + counter++;
	}
	
}
