/*
 * Answers contains by calling get and treating any non-null value as present.
 */
package com.welrenex;

public abstract class AbstractCache<TKey, TValue> implements KeyedCache<TKey, TValue> {

    @Override
    public boolean contains(TKey key) throws AdConversionException {
        return get(key) != null;
    }
}
