/*
 * Runnable that puts the given drawable on the mute button of the player reached through
 * host.parent.player.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class DrawableSetTask implements Runnable {
	public final Drawable drawable;
	public final ReplayClickTask host;

	@Override
	public void run() {
		VideoAdPlayer.getMuteButton(this.host.parent.player).setImageDrawable(this.drawable);
	}

	public DrawableSetTask(ReplayClickTask host, Drawable drawable) {
		super();
		this.host = host;
		this.drawable = drawable;
	}
}
