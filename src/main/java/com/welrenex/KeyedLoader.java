/*
 * Extends a keyed cache with loading a value by key and reporting the result through a callback.
 */
package com.welrenex;

public interface KeyedLoader<Key, Value> extends KeyedCache<Key, Value> {
	
	public abstract PendingLoad load(ResultCallback<Object, CallbackValue<Value>> callback, Key key) throws AdConversionException;
}
