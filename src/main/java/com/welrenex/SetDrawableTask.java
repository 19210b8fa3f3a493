/*
 * Sets the given drawable on the owner's close button when run; Android views must be changed on
 * the UI thread, so the task must run there.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class SetDrawableTask implements Runnable {
    public final Drawable drawable;
    public final CloseButtonLoader2 owner;

    public SetDrawableTask(final CloseButtonLoader2 owner, final Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        owner.closeButton.setImageDrawable(drawable);
    }
}
