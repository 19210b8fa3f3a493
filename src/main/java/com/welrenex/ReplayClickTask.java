package com.welrenex;

import android.graphics.drawable.BitmapDrawable;

/**
 * When the video is played again from the start, loads the pause image and posts it to the
 * play/pause button.
 */
public class ReplayClickTask implements Runnable {
	public final PlaybackClickListener parent;

	public ReplayClickTask(PlaybackClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		try {
			BitmapDrawable pause = ((BitmapDrawableHolder) VideoAdPlayer.getLoader(parent.player).fifthImageListener.get()).getDrawable();
			parent.handler.post(new DrawableSetTask(this, pause));
		} catch (AdConversionException e) {
			VideoAdPlayer.getLog().error("<VideoPlayer><5>, couldn't load pause", e);
		}
	}
}
