package com.welrenex;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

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
        Bitmap bitmap = BitmapFactory.decodeStream(url.openStream());
        bitmap.setDensity(160);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
