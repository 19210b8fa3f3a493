/*
 * Loads the close-button image from the player's loader on the calling thread, then posts a
 * DrawableSetter to the listener's handler to apply it; a load failure is logged and nothing is
 * posted.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;

public class CloseButtonLoadTask implements Runnable {

	public final PlayPauseClickListener owner;

	public CloseButtonLoadTask(PlayPauseClickListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		try {
			BitmapDrawable closeButton = ((BitmapDrawableHolder) VideoAdPlayer.getLoader(owner.player).eighthImageListener.load())
					.getDrawable();
			owner.handler.post(new DrawableSetter(this, closeButton));
		} catch (AdConversionException e) {
			VideoAdPlayer.getLog().error("<VideoPlayer><7>, couldn't load close", e);
		}
	}

}
