/*
 * Converts Long values to decimal strings and back, turning parse failures into
 * AdConversionException; e.g. "42" gives 42L, while "4x" throws.
 */
package com.welrenex;

public class LongStringConverter implements Converter<Long,String> {

	@Override
	public String convert(Long value) throws AdConversionException {
		return value.toString();
	}

	@Override
	public Long reverse(String text) throws AdConversionException {
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException nfe) {
			throw new AdConversionException("invalid number " + text);
		}
	}
}
