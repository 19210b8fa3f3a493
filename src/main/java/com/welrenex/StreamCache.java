package com.welrenex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A stream cache in one folder that holds at most maxBytes: after each put the least recently
 * written files are deleted until the folder fits. Reads go through the given reader.
 */
public class StreamCache implements MutableCache<String, InputStream> {

	public final File dir;
	public final KeyedCache<String, InputStream> reader;
	public final long maxBytes;

	public StreamCache(File dir, KeyedCache<String, InputStream> reader, long maxBytes) {
		this.dir = dir;
		this.reader = reader;
		this.maxBytes = maxBytes;
	}

	@Override
	public InputStream get(String key) throws AdConversionException {
		return reader.get(key);
	}

	@Override
	public synchronized void put(String key, InputStream value) throws AdConversionException {
		if (value == null) {
			remove(key);
			return;
		}
		dir.mkdirs();
		try {
			OutputStream out;
			try {
				out = new FileOutputStream(new File(dir, key));
			} catch (IOException e) {
				value.close();
				throw e;
			}
			try {
				byte[] buffer = new byte[4096];
				int n;
				while ((n = value.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				value.close();
			}
		} catch (IOException e) {
			new File(dir, key).delete();
			throw new AdConversionException("<StreamCache><1>, " + e);
		}
		trim();
	}

	public void trim() {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(b.lastModified(), a.lastModified());
			}
		});
		long total = 0;
		for (File file : files) {
			total += file.length();
			if (total > maxBytes) {
				file.delete();
			}
		}
	}

	@Override
	public boolean contains(String key) throws AdConversionException {
		return reader.contains(key);
	}

	@Override
	public synchronized void remove(String key) {
		new File(dir, key).delete();
	}

	@Override
	public synchronized void clear() {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
