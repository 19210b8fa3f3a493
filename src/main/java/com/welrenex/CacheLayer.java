package com.welrenex;

/**
 * A cache of Outer values over a cache of Inner values: the converter turns each value into its
 * inner form on put and back on get.
 */
public class CacheLayer<Key, Inner, Outer> implements MutableCache<Key, Outer> {

	public final MutableCache<Key, Inner> inner;
	public final Converter<Outer, Inner> converter;

	public CacheLayer(MutableCache<Key, Inner> inner, Converter<Outer, Inner> converter) {
		this.inner = inner;
		this.converter = converter;
	}

	@Override
	public Outer get(Key key) throws AdConversionException {
		Inner value = inner.get(key);
		return value == null ? null : converter.reverse(value);
	}

	@Override
	public void put(Key key, Outer value) throws AdConversionException {
		inner.put(key, converter.convert(value));
	}

	@Override
	public boolean contains(Key key) throws AdConversionException {
		return inner.contains(key);
	}

	@Override
	public void remove(Key key) throws AdConversionException {
		inner.remove(key);
	}

	@Override
	public void clear() throws AdConversionException {
		inner.clear();
	}
}
