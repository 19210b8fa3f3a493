/*
 * Sets the given drawable as the image of the owner's close button when the task is run.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class SetDrawableRunnable implements Runnable {

	public final CloseButtonRunnable owner;
	public final Drawable drawable;
	
	public SetDrawableRunnable(CloseButtonRunnable closeButtonRunnable, Drawable drawable) {
		owner = closeButtonRunnable;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		owner.closeButton.setImageDrawable(drawable);
	}

}
