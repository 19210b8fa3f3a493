/*
 * Runnable that sets the given drawable as the image of the mute button on the task owner's
 * player.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class DrawableSetter implements Runnable {
	
	public final CloseButtonLoadTask holder;
	public final Drawable drawable;

	public DrawableSetter(CloseButtonLoadTask h, Drawable image) {
		holder = h;
		drawable = image;
	}

	@Override
	public void run() {
		VideoAdPlayer.getMuteButton(holder.owner.player).setImageDrawable(drawable);
	}

}
