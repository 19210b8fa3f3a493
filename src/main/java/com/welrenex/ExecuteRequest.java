package com.welrenex;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;

/**
 * When sound is switched on, loads the sound image and posts it to the sound button.
 */
public class ExecuteRequest implements Runnable {
	public final MuteToggleListener owner;
	public final ImageButton imageView;

	public ExecuteRequest(MuteToggleListener owner) {
		this.owner = owner;
		this.imageView = owner.muteButton;
	}

	@Override
	public void run() {
		try {
			BitmapDrawable sound = ((BitmapDrawableHolder) VideoAdPlayer.getLoader(owner.player).thirdImageListener.get()).getDrawable();
			owner.handler.post(new DrawableSetter3(this, sound));
		} catch (AdConversionException e) {
			VideoAdPlayer.getLog().error("<VideoPlayer><2>, couldn't load sound", e);
		}
	}
}
