package com.welrenex;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

/**
 * Loads a native ad's images through a bitmap cache (the shared one of ThreadPools when none is
 * given): into a view, or ahead of time so that the view shows them at once. A null or blank URL
 * is skipped; a failed load leaves the view as it was.
 */
public class ImageLoader {

	public static final Logger2 logger = LoggerFactory.create(ImageLoader.class);

	public static KeyedLoader<String, Bitmap> cacheOrShared(KeyedLoader<String, Bitmap> cache) {
		return cache != null ? cache : ThreadPools.getInstance().getBitmapCache();
	}

	public static void load(ImageView view, String url, KeyedLoader<String, Bitmap> cache) {
		if (url == null || url.trim().isEmpty()) {
			return;
		}
		try {
			cacheOrShared(cache).load(new ImageViewLoader(view, url), url);
		} catch (AdConversionException e) {
			logger.error("Failed to fetch image " + url);
		}
	}

	public static void preload(Context context, List<String> urls, KeyedLoader<String, Bitmap> cache) {
		KeyedLoader<String, Bitmap> loader = cacheOrShared(cache);
		for (String url : urls) {
			try {
				if (url == null || url.trim().isEmpty() || loader.contains(url)) {
					continue;
				}
				loader.load(new ImageViewLoader(null, url), url);
			} catch (AdConversionException e) {
				logger.error("Failed to fetch image " + url);
			}
		}
	}
}
