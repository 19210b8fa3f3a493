/*
 * Wraps a KeyedCache so that get and contains are serialized on this wrapper's monitor.
 */
package com.welrenex;

public class SynchronizedCache<Key, Value> implements KeyedCache<Key, Value> {

	public final KeyedCache<Key, Value> delegate;

	public SynchronizedCache(KeyedCache<Key, Value> delegate) {
		super();
		this.delegate = delegate;
	}

	@Override
	public synchronized Value get(Key key) throws AdConversionException {
		return delegate.get(key);
	}

	@Override
	public synchronized boolean contains(Key key) throws AdConversionException {
		return delegate.contains(key);
	}

}
