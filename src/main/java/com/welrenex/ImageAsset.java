/*
 * Adapts a drawable, its URI and a scale factor to the NativeAd.Image type; each getter returns
 * the value stored by the constructor.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public class ImageAsset extends NativeAd.Image {

    public final Drawable drawable;
    public final Uri uri;
    /**
     * Passed straight through to getScale, with no range check here.
     */
    public final double scale;

    public ImageAsset(Drawable drawable, Uri uri, double scale) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

}
