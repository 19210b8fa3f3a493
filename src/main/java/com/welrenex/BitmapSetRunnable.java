/*
 * Puts a loaded bitmap into an image view only if the view's tag still equals the tag recorded for
 * this load. A view whose tag has since changed keeps its current image.
 */
package com.welrenex;

import android.graphics.Bitmap;

public class BitmapSetRunnable implements Runnable {

	public final ImageLoadListener imageView;
	public final CallbackValue bitmapHolder;

	public BitmapSetRunnable(ImageLoadListener imageView,
			CallbackValue bitmapHolder) {
		this.imageView = imageView;
		this.bitmapHolder = bitmapHolder;
	}

	@Override
	public void run() {
		// The view's tag is dereferenced, so it must be non-null here.
		if (imageView.view.getTag().equals(imageView.tag)) {
			imageView.view.setImageBitmap((Bitmap) bitmapHolder.get());
		}
	}

}
