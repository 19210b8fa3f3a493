/*
 * Loads the close-button drawable from the image source's fifth listener and posts a runnable
 * carrying it, together with this loader, to the given handler.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageButton;

public class CloseButtonLoader5 implements Runnable {

	public final VideoAdInflater owner;
	public final ImageAssetLoader imageSource;
	public final Handler handler;
	public final ImageButton button;

	@Override
	public void run() {
		try {
			// The loaded value is cast to BitmapDrawableHolder before its drawable is taken, so
			// the listener must return that type.
			final BitmapDrawable bd = ((BitmapDrawableHolder)imageSource.fifthImageListener.load()).getDrawable();
			handler.post(new CloseButtonImageRunnable(this, bd));
		} catch (AdConversionException e) {
			// On a conversion failure nothing is posted to the handler; the error is only logged.
			VideoAdInflater.getLogger().error("<VideoAdInflater><4>, couldn't load close", e);
		}
	}
	
	public CloseButtonLoader5(VideoAdInflater owner, ImageAssetLoader imageSource, Handler handler, ImageButton button) {
		this.owner = owner;
		this.imageSource = imageSource;
		this.handler = handler;
		this.button = button;
	}

}
