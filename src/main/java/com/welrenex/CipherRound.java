package com.welrenex;

/**
 * The library's server reply as it arrives, enciphered. Its plain form is hidden in this build:
 * nothing here deciphers it.
 */
public class CipherRound {

	public final byte[] raw;

	public CipherRound(byte[] raw) {
		this.raw = raw;
	}

	public String getBody() {
		throw new UnsupportedOperationException("the server reply is a hidden string: no decoder in this build");
	}

	@Override
	public String toString() {
		return "CipherRound[" + raw.length + " bytes]";
	}
}
