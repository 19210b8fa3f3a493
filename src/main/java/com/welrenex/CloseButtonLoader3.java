/*
 * Runnable that fetches the close-button drawable from the player's loader and posts a
 * CloseButtonSetter to the player's handler so the button is set there. If conversion fails, the
 * error is logged and nothing is posted.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;

public class CloseButtonLoader3 implements Runnable {
	public final ImageButton closeButton;
	public final VideoAdPlayer host;

	public CloseButtonLoader3(VideoAdPlayer av, ImageButton cb) {
		host = av;
		closeButton = cb;
	}

	@Override
	public void run() {

		try {
			BitmapDrawable m = ((BitmapDrawableHolder) VideoAdPlayer.getLoader(host).thirdImageListener.get()).getDrawable();
			VideoAdPlayer.getHandler(host).post(new CloseButtonSetter(this, m));
		} catch (AdConversionException e) {
			VideoAdPlayer.getLog().error("<VideoPlayer><4>, couldn't load close", e);
		}
	}
}
