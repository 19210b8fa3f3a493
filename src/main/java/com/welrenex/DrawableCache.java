package com.welrenex;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * The drawables one image download already holds, by URL, so that a URL asked for twice is
 * fetched once.
 */
public class DrawableCache {

	public final Map<String, Drawable> drawables = new HashMap<String, Drawable>();

	public synchronized Drawable get(String url) {
		return drawables.get(url);
	}

	public synchronized void store(String url, Drawable drawable) {
		drawables.put(url, drawable);
	}
}
