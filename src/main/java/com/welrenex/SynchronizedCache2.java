/*
 * Adapts a MutableCache to DiskCache by forwarding every operation while holding this wrapper's
 * monitor, so calls through the same wrapper run one at a time. Exceptions from the delegate pass
 * through unchanged. Each call is serialized on its own, so a contains followed by a get is not
 * atomic.
 */
package com.welrenex;

public class SynchronizedCache2<Key, Value> implements DiskCache<Key, Value> {
	
	public final MutableCache<Key, Value> delegate;
	
	public SynchronizedCache2(final MutableCache<Key, Value> delegate) {
		this.delegate=delegate;
	}
	
	@Override
	public synchronized boolean contains(final Key key) throws AdConversionException {
		return delegate.contains(key);
	}

	@Override
	public synchronized void clear() throws AdConversionException {
		delegate.clear();
	}

	@Override
	public synchronized Value get(final Key key) throws AdConversionException {
		return delegate.get(key);
	}

	@Override
	public synchronized void put(final Key key, final Value value) throws AdConversionException {
		delegate.put(key, value);
	}

	@Override
	public synchronized void remove(final Key key) throws AdConversionException {
		delegate.remove(key);
	}

}
