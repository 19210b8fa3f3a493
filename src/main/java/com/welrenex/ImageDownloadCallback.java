/*
 * Receives the result of downloading a native ad's icon and main image and stores them as image
 * assets on the mapper. It reports loaded, empty or failed through runnables posted to a handler
 * on the main looper.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageDownloadCallback implements ImageDownloadTask.DownloadCallback {

    public final Uri iconUri;
    public final Double iconScale;
    public final Uri imageUri;
    public final Double imageScale;
    public final InMobiNativeMapper host;

    public ImageDownloadCallback(InMobiNativeMapper host,Uri iconUri, Double iconScale, Uri imageUri, Double imageScale) {
        this.host=host;
        this.iconUri = iconUri;
        this.iconScale = iconScale;
        this.imageUri = imageUri;
        this.imageScale = imageScale;
    }

    @Override
    public void onDownloadFailure() {
        // Failure is reported on the main looper rather than on the thread that ran the download.
        Looper mainLooper = Looper.getMainLooper();
        SafeHandler handler = new SafeHandler(mainLooper);
        handler.post(new AdFailedNotifier2(this));
    }

    @Override
    public void onDownloadSuccess(HashMap<String, Drawable> drawableHashMap) {
        // Either key may be absent, which gives a null drawable; the asset is still built and set
        // with that null.
        Drawable mIcon = drawableHashMap.get("icon_key");
        host.setIcon(new ImageAsset(mIcon, iconUri, iconScale));
        Drawable mImage = drawableHashMap.get("image_key");
        List<NativeAd.Image> images = new ArrayList<NativeAd.Image>();
        // imageScale is unboxed here, so it must be non-null, while iconScale is passed on as a
        // boxed Double.
        images.add(new ImageAsset(mImage, imageUri, imageScale.doubleValue()));
        host.setImages(images);
        // The ad is reported empty only when both drawables are null; a single image is enough to
        // report it loaded.
        if (mIcon == null && mImage == null) {
            Looper mainLooper = Looper.getMainLooper();
            SafeHandler handler = new SafeHandler(mainLooper);
            handler.post(new AdEmptyNotifier(this));
        } else {
            Looper mainLooper = Looper.getMainLooper();
            SafeHandler handler = new SafeHandler(mainLooper);
            handler.post(new AdLoadedNotifier3(this));
        }
    }
}
