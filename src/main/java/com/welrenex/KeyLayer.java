package com.welrenex;

/**
 * A cache under Outer keys over a cache under Inner keys: the converter turns each key into its
 * inner form.
 */
public class KeyLayer<OuterKey, InnerKey, Stored, Value> implements MutableCache<OuterKey, Value> {

	public final MutableCache<InnerKey, Value> inner;
	public final Converter<OuterKey, InnerKey> keys;

	public KeyLayer(MutableCache<InnerKey, Value> inner, Converter<OuterKey, InnerKey> keys) {
		this.inner = inner;
		this.keys = keys;
	}

	@Override
	public Value get(OuterKey key) throws AdConversionException {
		return inner.get(keys.convert(key));
	}

	@Override
	public void put(OuterKey key, Value value) throws AdConversionException {
		inner.put(keys.convert(key), value);
	}

	@Override
	public boolean contains(OuterKey key) throws AdConversionException {
		return inner.contains(keys.convert(key));
	}

	@Override
	public void remove(OuterKey key) throws AdConversionException {
		inner.remove(keys.convert(key));
	}

	@Override
	public void clear() throws AdConversionException {
		inner.clear();
	}
}
