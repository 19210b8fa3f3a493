package com.welrenex;

/**
 * Supplies a value; producing it may fail with AdConversionException.
 */
public interface ThrowingSupplier<T> {
	T get() throws AdConversionException;

	default T load() throws AdConversionException {
		return get();
	}
}
