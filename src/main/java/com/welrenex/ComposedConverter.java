/*
 * Chains two converters into one. Convert applies first and then second, and reverse undoes them
 * in the opposite order, second and then first.
 */
package com.welrenex;

public class ComposedConverter<Key, NewVal, OldVal> implements Converter<Key, NewVal> {

	public final Converter<Key, OldVal> first;
	public final Converter<OldVal, NewVal> second;

	public ComposedConverter(final Converter<Key, OldVal> first, final Converter<OldVal, NewVal> second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public Key reverse(final NewVal newVal) throws AdConversionException {
		// An AdConversionException thrown by either step propagates unchanged.
		return first.reverse(second.reverse(newVal));
	}

	@Override
	public NewVal convert(final Key key) throws AdConversionException {
		return second.convert(first.convert(key));
	}

}
