package com.welrenex;

/**
 * {@code Base64} encoding and decoding with the standard alphabet.
 */
public class Base64Codec {
    /**
     * Platform line separator; the encoder here never inserts it, so encoded output is always a
     * single line.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static final char[] ALPHABET = new char[64];

    static {
        int i = 0;
        char c;
        for (c = 'A'; c <= 'Z'; c++) {
            ALPHABET[i++] = c;
        }
        for (c = 'a'; c <= 'z'; c++) {
            ALPHABET[i++] = c;
        }
        for (c = '0'; c <= '9'; c++) {
            ALPHABET[i++] = c;
        }
        // non-urlsafe
        ALPHABET[i++] = '+';
        ALPHABET[i++] = '/';
    }

    public static final byte[] DECODE_TABLE;

    static {
        // Covers ASCII 0..127 only, so the decoder must reject any char above 127 before indexing
        // it.
        DECODE_TABLE = new byte[0x80];
        int j;
        for (j = 0; j < DECODE_TABLE.length; j++) {
            // -1 marks characters outside the alphabet; the decoder treats any negative entry as
            // illegal input.
            DECODE_TABLE[j] = (byte) -1;
        }
        for (j = 0; j < 64; j++) {
            DECODE_TABLE[ALPHABET[j]] = (byte) j;
        }
    }

    /**
     * Encodes a byte array into Base64 format. No blanks or line breaks are inserted in the output.
     *
     * @param in An array containing the data bytes to be encoded.
     * @return A character array containing the Base64 encoded data.
     */
    public static char[] encode(byte[] in) {
        return encode(in, 0, in.length);
    }


    public static String decodeToString(String str) {
        // Uses the platform default charset, so the text must have been encoded with that same
        // charset.
        return new String(decodeToBytes(str));
    }

    public static String encodeToString(String str) {
        return new String(encode(str.getBytes()));
    }


    /**
     * Encodes a byte array into Base64 format. No blanks or line breaks are inserted in the output.
     *
     * @param in  An array containing the data bytes to be encoded.
     * @param iOff Offset of the first byte to process in <code>in</code>.
     * @param iLen Number of bytes to process in <code>in</code>.
     * @return A character array containing the Base64 encoded data.
     */
    public static char[] encode(byte[] in, int iOff, int iLen) {
        // For 4 input bytes: oDataLen = (16+2)/3 = 6 and oLen = ((4+2)/3)*4 = 8, so the last 2
        // chars are '='.
        int oDataLen = (iLen * 4 + 2) / 3;       // output length without padding
        int oLen = ((iLen + 2) / 3) * 4;    // output length including padding
        char[] out = new char[oLen];
        int ip = iOff;
        int iEnd = iOff + iLen;
        int op = 0;
        while (ip < iEnd) {
            int i0 = in[ip++] & 0xff;
            // A missing second or third byte in the final group is treated as zero; the padding
            // check below hides its bits.
            int i1 = ip < iEnd ? in[ip++] & 0xff : 0;
            int i2 = ip < iEnd ? in[ip++] & 0xff : 0;
            int o0 = i0 >>> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >>> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >>> 6);
            int o3 = i2 & 0x3f;
            out[op++] = ALPHABET[o0];
            out[op++] = ALPHABET[o1];
            // Positions from oDataLen onward carry only filler bits and become '='.
            out[op] = op < oDataLen ? ALPHABET[o2] : '=';
            op++;
            out[op] = op < oDataLen ? ALPHABET[o3] : '=';
            op++;
        }
        return out;
    }


    /**
     * Decodes a well-formed complete Base64 string and returns the result as a byte array.
     *
     * @param str The input string which should be decoded.
     * @return results a byte array that contains decoded Base64 data
     * @throws IllegalArgumentException The input is not a valid Base64 encoded string.
     */
    public static byte[] decodeToBytes(String str) {
        return decodeToBytes(str.toCharArray());
    }

    /**
     * Decodes a well-formed complete Base64 array and returns the result as a byte array.
     *
     * @param in The input array which should be decoded.
     * @return results a byte array that contains decoded Base64 data
     * @throws IllegalArgumentException The input is not a valid Base64 encoded string.
     */
    public static byte[] decodeToBytes(char[] in) {
        return decodeToBytes(in, 0, in.length);
    }

    public static byte[] decodeToBytes(char[] in, int iOff, int iLen) {
        // The length check counts padding, so unpadded input such as "QQ" is rejected.
        if (iLen % 4 != 0) {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        }
        // Trailing '=' are stripped before sizing the output; input made only of padding decodes
        // to an empty array.
        while (iLen > 0 && in[iOff + iLen - 1] == '=') {
            iLen--;
        }
        // "QUJD" keeps 4 chars and gives 3 bytes; "QQ==" keeps 2 chars and gives 2*3/4 = 1 byte.
        int oLen = (iLen * 3) / 4;
        byte[] out = new byte[oLen];
        int ip = iOff;
        int iEnd = iOff + iLen;

        int op = 0;
        while (ip < iEnd) {
            char i0 = in[ip++];
            char i1 = in[ip++];
            // Chars beyond the stripped end are filled with 'A', which decodes to 0 and adds no
            // bits.
            char i2 = ip < iEnd ? in[ip++] : 'A';
            char i3 = ip < iEnd ? in[ip++] : 'A';
            if (i0 > 127 || i1 > 127 || i2 > 127 || i3 > 127) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            int b0 = DECODE_TABLE[i0];
            int b1 = DECODE_TABLE[i1];
            int b2 = DECODE_TABLE[i2];
            int b3 = DECODE_TABLE[i3];
            if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            int o0 = (b0 << 2) | (b1 >>> 4);
            int o1 = ((b1 & 0xf) << 4) | (b2 >>> 2);
            int o2 = ((b2 & 3) << 6) | b3;
            out[op++] = (byte) o0;
            // The oLen bound drops the bytes that exist only because of padding in the last group.
            if (op < oLen) {
                out[op++] = (byte) o1;
            }
            if (op < oLen) {
                out[op++] = (byte) o2;
            }
        }
        return out;
    }

}
