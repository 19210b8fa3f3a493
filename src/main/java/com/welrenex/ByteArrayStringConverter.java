/*
 * Converts between byte arrays and strings using the platform default charset in both directions.
 */
package com.welrenex;

public class ByteArrayStringConverter implements Converter<byte[], String>{

	@Override
	public String convert(final byte[] payload) throws AdConversionException {
		return new String(payload);
	}

	@Override
	public byte[] reverse(String value) throws AdConversionException {
		return value.getBytes();
	}

}
