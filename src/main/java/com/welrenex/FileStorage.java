package com.welrenex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps each value as a file named by its key in the data folder. A value is written to the temp
 * folder first and moved into place when complete, so a reader never sees half a file.
 */
public class FileStorage implements MutableCache<String, InputStream> {

	public final File dataDir;
	public final File tempDir;

	public FileStorage(File dataDir, File tempDir) {
		this.dataDir = dataDir;
		this.tempDir = tempDir;
	}

	@Override
	public InputStream get(String key) throws AdConversionException {
		File file = new File(dataDir, key);
		if (!file.isFile()) {
			return null;
		}
		try {
			return new FileInputStream(file);
		} catch (IOException e) {
			throw new AdConversionException("<FileStorage><1>, " + e);
		}
	}

	@Override
	public synchronized void put(String key, InputStream value) throws AdConversionException {
		if (value == null) {
			remove(key);
			return;
		}
		dataDir.mkdirs();
		tempDir.mkdirs();
		File temp = new File(tempDir, key);
		try {
			OutputStream out;
			try {
				out = new FileOutputStream(temp);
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
			temp.delete();
			throw new AdConversionException("<FileStorage><2>, " + e);
		}
		if (!temp.renameTo(new File(dataDir, key))) {
			temp.delete();
			throw new AdConversionException("<FileStorage><3>, could not store " + key);
		}
	}

	@Override
	public boolean contains(String key) {
		return new File(dataDir, key).isFile();
	}

	@Override
	public synchronized void remove(String key) {
		new File(dataDir, key).delete();
	}

	@Override
	public synchronized void clear() {
		File[] files = dataDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
