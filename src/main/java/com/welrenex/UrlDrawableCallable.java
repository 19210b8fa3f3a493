/*
 * Downloads an image from a URL and wraps it as a Drawable. An I/O failure propagates from call()
 * to its caller.
 */
package com.welrenex;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public class UrlDrawableCallable implements Callable<Drawable> {
    public final ImageDownloadTask owner;
    public final URL url;

    public UrlDrawableCallable(ImageDownloadTask task, URL url) {
        owner = task;
        this.url = url;
    }

    @Override
    public Drawable call() throws Exception {
        Bitmap bitmap;
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream in = url.openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // 160 is the baseline density (DisplayMetrics.DENSITY_DEFAULT), so the bitmap scales as if
        // authored for medium-density screens.
        bitmap.setDensity(160);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
