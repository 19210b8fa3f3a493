package com.welrenex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream to its bytes, and turns bytes back into a stream.
 */
public class ByteCodec implements Converter<InputStream, byte[]> {

	@Override
	public byte[] convert(InputStream in) throws AdConversionException {
		if (in == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (IOException e) {
			throw new AdConversionException("<ByteCodec><1>, " + e);
		} finally {
			try {
				in.close();
			} catch (IOException ignored) {
			}
		}
	}

	@Override
	public InputStream reverse(byte[] bytes) {
		return bytes == null ? null : new ByteArrayInputStream(bytes);
	}
}
