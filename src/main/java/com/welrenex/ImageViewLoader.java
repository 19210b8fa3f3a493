package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Hears the end of one image load for ImageLoader: a loaded bitmap is set on the view on the
 * main thread; a failed one is logged and the view keeps what it showed. Without a view (a
 * preload) the bitmap only stays in the cache.
 */
public class ImageViewLoader implements ResultCallback<Object, CallbackValue<Bitmap>> {

	public final ImageView imageView;
	public final String url;

	public ImageViewLoader(ImageView imageView, String url) {
		this.imageView = imageView;
		this.url = url;
	}

	@Override
	public Object apply(CallbackValue<Bitmap> result) {
		Bitmap bitmap = result == null ? null : result.get();
		if (bitmap == null) {
			ImageLoader.logger.error("image not loaded " + url + " " + (result == null ? null : result.getError()));
		} else if (imageView != null) {
			new Handler(Looper.getMainLooper()).post(new SetImageDrawableTask(this, new BitmapDrawable(imageView.getResources(), bitmap)));
		}
		return null;
	}
}
