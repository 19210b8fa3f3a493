/*
 * Builds string-keyed or long-keyed disk caches in a given directory. Each builder keeps data in a
 * "data" subfolder and temporary files in "temp", stacks CacheLayer converters over a FileStorage
 * so stored streams become bytes and bytes become values, and wraps the result in
 * SynchronizedCache2. Builders called on the same directory use the same two folders.
 */
package com.welrenex;

import java.io.File;
import java.io.InputStream;

public class DiskCacheFactory {

	public static final <Value> DiskCache<String, Value> createStringCache(File dir) {
		final File cache = new File(dir, "data");
		final File temp = new File(dir, "temp");
		final FileStorage file = new FileStorage(cache, temp);
		// The inner layer turns stored streams into byte arrays with ByteCodec run in reverse; the
		// outer layer maps those bytes to values with DefaultConverter.
		final CacheLayer<String, byte[], Value> withCodec = new CacheLayer<String, byte[], Value>(
				new CacheLayer<String, InputStream, byte[]>(file,
						new ReversedConverter<byte[], InputStream>(new ByteCodec())), new DefaultConverter<Value, byte[]>());
		return new SynchronizedCache2<String, Value>(withCodec);
	}

	public static final DiskCache<String, InputStream> createStreamCache(File dir, int size) {
		final File cache = new File(dir, "data");
		final File temp = new File(dir, "temp");
		// Here the file storage gets its own SynchronizedCache, and StreamCache is given both the
		// data folder and that storage together with the size limit.
		final SynchronizedCache<String, InputStream> file = new SynchronizedCache<String, InputStream>(
				new FileStorage(cache, temp));
		StreamCache base = new StreamCache(cache, file, size);
		return new SynchronizedCache2<String, InputStream>(base);
	}

	public static final <Value> DiskCache<String, Value> createCache(File dir,
			Converter<byte[], InputStream> fromDisk,
			Converter<Value, byte[]> toDisk) {
		final File cache = new File(dir, "data");
		final File temp = new File(dir, "temp");
		final FileStorage file = new FileStorage(cache, temp);
		// Unlike createStringCache, keys pass through EncodedKeyCache before they reach file
		// storage, and both converters come from the caller.
		return new SynchronizedCache2<String, Value>(new CacheLayer<String, byte[], Value>(new CacheLayer<String, InputStream, byte[]>(new EncodedKeyCache<InputStream>(
				file), fromDisk), toDisk));
	}

	public static final <Value> DiskCache<Long, Value> createLongKeyCache(File dir,
			Converter<byte[], InputStream> fromDisk, Converter<Long, String> keyToString,
			Converter<Value, byte[]> toDisk) {
		final File cache = new File(dir, "data");
		final File temp = new File(dir, "temp");
		final FileStorage file = new FileStorage(cache, temp);
		// KeyLayer turns Long keys into strings with keyToString, so the same string-keyed layers
		// are reused underneath.
		return new SynchronizedCache2<Long, Value>(new KeyLayer<Long, String, byte[], Value>(new CacheLayer<String, byte[], Value>(new CacheLayer<String, InputStream, byte[]>(file, fromDisk), toDisk), keyToString));
	}
}
