/*
 * Sets the given drawable on the loader's image view; as a Runnable it can be posted to the thread
 * that owns that view.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class SetDrawableRunnable2 implements Runnable {
    public final ImageViewLoader owner;
    public final android.graphics.drawable.Drawable drawable;

    public SetDrawableRunnable2(ImageViewLoader holder, Drawable drawable) {
        owner = holder;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        owner.imageView.setImageDrawable(drawable);
    }
}
