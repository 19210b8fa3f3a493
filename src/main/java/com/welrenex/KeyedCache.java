package com.welrenex;

/**
 * Both lookups may throw AdConversionException, so callers must handle it.
 */
public interface KeyedCache<TKey, TValue> {
	boolean contains(TKey key) throws AdConversionException;

	TValue get(TKey key) throws AdConversionException;
}
