package com.welrenex;

import android.graphics.drawable.Drawable;

/**
 * Sets the drawable that CloseButtonLoader3 loaded on its button; runs on the player's handler.
 */
public class CloseButtonSetter implements Runnable {
	public final CloseButtonLoader3 owner;
	public final Drawable drawable;

	public CloseButtonSetter(CloseButtonLoader3 owner, Drawable drawable) {
		this.owner = owner;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		owner.closeButton.setImageDrawable(drawable);
	}
}
