/*
 * Runnable carrying one drawable, which it sets as the image of the mute button reached through
 * its owner's owner.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class DrawableSetter4 implements Runnable {

    public final CloseButtonLoader6 owner;
    public final Drawable drawable;

    public DrawableSetter4(CloseButtonLoader6 owner, Drawable drawable) {
        super();
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        owner.owner.muteButton.setImageDrawable(drawable);
    }
}
