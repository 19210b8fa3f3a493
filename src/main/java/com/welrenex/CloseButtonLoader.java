/*
 * Loads the close-button drawable through the video player's loader and posts a
 * CloseButtonShowRunnable with it to the owner's handler; an AdConversionException from the load
 * is logged and nothing is posted.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;

public class CloseButtonLoader implements Runnable {
	public final VideoCloseOwner owner;

	public CloseButtonLoader(VideoCloseOwner owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			BitmapDrawable closeSource = VideoPlayer.getLoader(owner.videoAd).volumeRunnable.get().getDrawable();

			owner.handler.post(new CloseButtonShowRunnable(this, closeSource));
		} catch (AdConversionException e) {
			VideoPlayer.getLog().error("<VideoPlayer><9>, couldn't load close", e);
		}

	}
}
