/*
 * Converts between big-endian byte arrays and ints.
 */
package com.welrenex;

import java.nio.ByteBuffer;

public class IntByteConverter implements Converter<byte[], Integer> {
    public static final Logger2 LOG = LoggerFactory.create(IntByteConverter.class);

    @Override
    public Integer convert(byte[] b) throws AdConversionException {
        int ret = 0;
        for (int i = 0; i < b.length; i++) {
            // Each byte is masked to 0..255 and shifted in; e.g. {1, 0} gives 256, an empty array
            // gives 0, and bytes beyond four shift the earliest ones out.
            ret = (ret << 8) + (b[i] & 255);
        }
        return Integer.valueOf(ret);
    }

    @Override
    public byte[] reverse(Integer b) throws AdConversionException {
        // Always four bytes, most significant first, so 256 becomes {0, 0, 1, 0}.
        return ByteBuffer.allocate(4).putInt(b.intValue()).array();
    }
}
