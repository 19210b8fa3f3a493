package com.welrenex;

/**
 * Each direction may fail with AdConversionException instead of returning a value.
 */
public interface Converter<Old, New> {
	/**
	 * converts old to new
	 */
	New convert(Old old) throws AdConversionException;

	/**
	 * converts in reverse
	 */
	Old reverse(New nw) throws AdConversionException;
}
