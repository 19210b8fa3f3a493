package com.welrenex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Keeps one supplied value in a file of the library's cache ("ad-load/user-agent"), written once
 * ahead of the first load; available once written.
 */
public class FileWriter2 {

	public static final Logger2 logger = LoggerFactory.create(FileWriter2.class);

	public final File file;
	public final ThrowingSupplier<String> supplier;

	public FileWriter2(DeviceInfo deviceInfo, ThrowingSupplier<String> supplier) {
		this.file = new File(deviceInfo.getCacheDir("ad-load"), "user-agent");
		this.supplier = supplier;
	}

	public boolean isAvailable() {
		return file.isFile();
	}

	public void flush() {
		try {
			byte[] value = supplier.get().getBytes("UTF-8");
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(value);
			} finally {
				out.close();
			}
		} catch (IOException | AdConversionException e) {
			logger.error("ERROR", e);
		}
	}

	public static void download(OutputStream out, String url) throws IOException {
		HttpDownloader.download(out, url);
	}
}
