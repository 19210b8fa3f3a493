package com.welrenex;

/**
 * Chains two converters. convert runs first and then second, and reverse undoes them in the
 * opposite order.
 */
public class ComposedConverter<Key, NewVal, OldVal> implements TwoWayConverter<Key, NewVal> {

	public final TwoWayConverter<Key, OldVal> first;
	public final TwoWayConverter<OldVal, NewVal> second;

	public ComposedConverter(final TwoWayConverter<Key, OldVal> first, final TwoWayConverter<OldVal, NewVal> second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public Key reverse(final NewVal newVal) throws AdConversionException {
		// reverse(convert(k)) gives back k when both steps round-trip.
		return first.reverse(second.reverse(newVal));
	}

	@Override
	public NewVal convert(final Key key) throws AdConversionException {
		return second.convert(first.convert(key));
	}

}
