package com.welrenex;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Hears the end of an image load for ImageViewUtils: a loaded bitmap is set on the view on the main
 * thread (if the view still carries this load's tag), and the callback learns whether it loaded.
 */
public class ImageLoadListener implements ResultCallback<Object, CallbackValue<Bitmap>> {
	public final ResultCallback<String, Boolean> callback;
	public final ImageView view;
	public final String tag;

	public ImageLoadListener(ResultCallback<String, Boolean> callback, ImageView view, String tag) {
		this.callback = callback;
		this.view = view;
		this.tag = tag;
	}

	@Override
	public Object apply(CallbackValue<Bitmap> result) {
		boolean loaded = result != null && result.get() != null;
		if (loaded) {
			new Handler(Looper.getMainLooper()).post(new BitmapSetRunnable(this, result));
		}
		callback.apply(loaded);
		return null;
	}
}
