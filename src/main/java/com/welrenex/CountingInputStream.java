/*
 * Wraps a stream and counts the bytes consumed through it, skipped bytes included, in a running
 * total read through getBytesRead.
 */
package com.welrenex;

import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends BaseInputStream {

	public long bytesRead;

	public CountingInputStream(final InputStream inProxied) {
		super(inProxied);
	}
	
	public long getBytesRead() {
		return bytesRead;
	}

	@Override
	public int read() throws IOException {
		int ret = super.read();
		// End of stream (-1) adds nothing.
		if (ret != -1) {
			++bytesRead;
		}
		return ret;
	}

	@Override
	public long skip(long n) throws IOException {
		long ret = super.skip(n);
		// Adds the number of bytes skip actually skipped, which may be fewer than n.
		bytesRead += ret;
		return ret;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		int ret = super.read(buffer);
		// Only positive results add; -1 at the end and 0 leave the total unchanged.
		if (ret > 0) {
			bytesRead += ret;
		}
		return ret;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		int ret = super.read(buffer, offset, length);
		if (ret > 0) {
			bytesRead += ret;
		}
		return ret;
	}

}
