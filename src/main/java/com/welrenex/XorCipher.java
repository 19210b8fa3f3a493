/*
 * Encodes a string by XORing its bytes with a repeating key, then Base64 encoding the result with
 * all whitespace removed.
 */
package com.welrenex;

public class XorCipher {
	public static String encode(String str, String nonce) {
		return toBase64(xor(str.getBytes(), nonce.getBytes()));
	}

	public static byte[] xor(byte[] bytes, byte[] nonce) {
		byte[] b = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			// The key repeats by index modulo its length, e.g. a 3-byte key covers bytes 3 to 5
			// again; an empty key throws ArithmeticException.
			b[i] = (byte) (bytes[i] ^ nonce[i % nonce.length]);
		}
		return b;
	}

	public static String toBase64(byte[] bytes) {
		return new String(Base64Codec.encode(bytes)).replaceAll("\\s", "");
	}
}
