/*
 * Wraps setting a drawable on the owner's image view as a Runnable, so it can be posted to a
 * handler.
 */
package com.welrenex;

import android.graphics.drawable.Drawable;

public class DrawableSetter3 implements Runnable {

    public final ExecuteRequest owner;
    public final Drawable drawable;

    public DrawableSetter3(ExecuteRequest owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        owner.imageView.setImageDrawable(drawable);
    }
}
