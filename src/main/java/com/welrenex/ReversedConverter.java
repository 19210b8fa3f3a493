/*
 * Swaps the directions of a wrapped converter: convert calls its reverse and reverse calls its
 * convert, so wrapping LongStringConverter gives a String-to-Long converter.
 */
package com.welrenex;

public class ReversedConverter<TKey, TValue> implements Converter<TKey, TValue> {
	public final Converter<TValue,TKey> converter;

	public ReversedConverter(Converter<TValue,TKey> aConv) {
		converter = aConv;
	}

	@Override
	public TKey reverse(TValue value) throws AdConversionException {
		return converter.convert(value);
	}

	@Override
	public TValue convert(TKey value) throws AdConversionException {
		return converter.reverse(value);
	}
}
