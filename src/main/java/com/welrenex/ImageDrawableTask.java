/*
 * Runnable that sets the given drawable on the video player's mute button. It is meant to be
 * posted to the thread that owns that view, since Android views may only be changed there.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class ImageDrawableTask implements Runnable {
    public final PlayStateUpdater owner;
    public final Drawable drawable;

    public ImageDrawableTask(PlayStateUpdater owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        VideoAdPlayer.getMuteButton(owner.imageLoader.player).setImageDrawable(drawable);
    }
}
