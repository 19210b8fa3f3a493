/*
 * Downloads an image from a URL on whatever thread runs this task and decodes it. It then posts
 * the bitmap through the presenter's view, so a companion image task applies it on the UI thread.
 */
package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.InputStream;
import java.net.URL;

public class BitmapLoadTask2 implements Runnable {
    public final CompanionAdTask owner;

    public final String url;
    public final View.OnClickListener clickListener;
    public final ConfigSnapshot holder;

    public BitmapLoadTask2(CompanionAdTask outerThis, String url, View.OnClickListener clickListener, ConfigSnapshot holder) {
        super();
        this.owner = outerThis;
        this.url = url;
        this.clickListener = clickListener;
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            URL uri = new URL(url);

            InputStream in = uri.openConnection().getInputStream();

            Bitmap bitmap;
            try {
                // decodeStream returns null for data it cannot decode, and that null bitmap is
                // still posted.
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed whether or not decoding throws.
                in.close();
            }

            owner.source.task.presenter.view.post(new CompanionImageTask(this, bitmap));

        } catch (Exception e) {
            // Malformed URLs, network errors and decode failures are printed, and nothing is
            // posted.
            e.printStackTrace();
        }
    }

}
