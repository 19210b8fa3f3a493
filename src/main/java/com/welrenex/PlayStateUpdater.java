package com.welrenex;

import android.graphics.drawable.BitmapDrawable;

/**
 * When playback starts, loads the pause image and posts it to the play/pause button.
 */
public class PlayStateUpdater implements Runnable {
	public final PlayPauseClickListener imageLoader;

	public PlayStateUpdater(PlayPauseClickListener imageLoader) {
		this.imageLoader = imageLoader;
	}

	@Override
	public void run() {
		try {
			BitmapDrawable pause = ((BitmapDrawableHolder) VideoAdPlayer.getLoader(imageLoader.player).fifthImageListener.get()).getDrawable();
			imageLoader.handler.post(new ImageDrawableTask(this, pause));
		} catch (AdConversionException e) {
			VideoAdPlayer.getLog().error("<VideoPlayer><8>, couldn't load pause", e);
		}
	}
}
