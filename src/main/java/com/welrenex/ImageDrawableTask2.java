/*
 * Runnable that sets the given drawable as the image of the mute button VideoAdPlayer returns for
 * owner.owner.owner.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class ImageDrawableTask2 implements Runnable {

	public ImageDrawableTask2(LoadCloseButtonTask owner, Drawable drawable) {
		super();
		this.owner = owner;
		this.drawable = drawable;
	}

	public final LoadCloseButtonTask owner;
	public final Drawable drawable;

	@Override
	public void run() {
		VideoAdPlayer.getMuteButton(owner.owner.owner).setImageDrawable(drawable);
	}
}
