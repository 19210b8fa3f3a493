/*
 * Source of values of one type, where each get may fail with AdConversionException.
 */
package com.welrenex;

public interface ValueProvider<TValue> {
	public TValue get() throws AdConversionException;

}
