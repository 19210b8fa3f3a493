package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Builds the library's image loader: bitmaps fetched by URL on the given executor, the most recent
 * kept in memory (up to 8 MB).
 */
public class BitmapCacheFactory {

	public static KeyedLoader<String, Bitmap> createBitmapCache(ExecutorService executor) {
		return new BitmapLoader(executor);
	}

	public static class BitmapLoader implements KeyedLoader<String, Bitmap> {

		public final ExecutorService executor;
		public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				return value.getByteCount();
			}
		};

		public BitmapLoader(ExecutorService executor) {
			this.executor = executor;
		}

		@Override
		public Bitmap get(String url) throws AdConversionException {
			Bitmap bitmap = cache.get(url);
			if (bitmap != null) {
				return bitmap;
			}
			try {
				InputStream in = HttpUtil.openStream(new URL(url), new HashMap<String, String>(), 5000);
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (Exception e) {
				throw new AdConversionException("<BitmapLoader><1>, " + url + ": " + e);
			}
			if (bitmap == null) {
				throw new AdConversionException("<BitmapLoader><2>, not an image: " + url);
			}
			cache.put(url, bitmap);
			return bitmap;
		}

		@Override
		public boolean contains(String url) {
			return cache.get(url) != null;
		}

		@Override
		public PendingLoad load(final ResultCallback<Object, CallbackValue<Bitmap>> callback, final String url) {
			return new PendingLoad(executor.submit(new Runnable() {
				@Override
				public void run() {
					CallbackValue<Bitmap> result;
					try {
						result = new CallbackValue<Bitmap>(get(url), null, 0);
					} catch (AdConversionException e) {
						result = new CallbackValue<Bitmap>(null, e, 2);
					}
					callback.apply(result);
				}
			}));
		}
	}
}
