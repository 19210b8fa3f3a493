/*
 * Keyed cache that can also be written to: clear, put and remove may each fail with
 * AdConversionException.
 */
package com.welrenex;

public interface MutableCache<TKey, TValue> extends KeyedCache<TKey, TValue> {
	
	void clear() throws AdConversionException;

	void put(TKey key, TValue value) throws AdConversionException;

	void remove(TKey key) throws AdConversionException;

}
