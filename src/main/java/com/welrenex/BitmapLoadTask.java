/*
 * Downloads an image from a URL on the thread that runs this task and decodes it to a Bitmap. It
 * then posts the bitmap and a fresh click listener to a handler for display, and only prints a
 * failure.
 */
package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class BitmapLoadTask implements Runnable {

    public final CompanionWebViewTask owner;
    public final String url;

    public BitmapLoadTask(CompanionWebViewTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            VastClickListener2 l2 = new VastClickListener2(this);
            Bitmap bmp;
            // try-with-resources closes the stream after decoding. decodeStream returns null when
            // the bytes are not an image, and that null is still posted.
            try (InputStream in = new URL(url).openConnection().getInputStream()) {
                bmp = BitmapFactory.decodeStream(in);
            }
            VideoAd2.getHandler(owner.parent.engine.host.owner.service).post(new CompanionImageRunnable(this, bmp, l2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
