/*
 * Fetches the player's close-button image from its loader and posts a setter to the owner's
 * handler, so the drawable is applied on that handler's thread.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;

public class CloseButtonLoader6 implements Runnable {

    public final MuteToggleListener owner;

    public CloseButtonLoader6(MuteToggleListener ownerIn) {

        owner = ownerIn;

    }

    @Override
    public void run() {

        try {

            // If get() throws AdConversionException, the task goes straight to the log below and
            // nothing is posted, so no close image is set.
            BitmapDrawableHolder holder = (BitmapDrawableHolder) VideoAdPlayer.getLoader(owner.player).seventhImageListener.get();
            BitmapDrawable draw = holder.getDrawable();
            owner.handler.post(new DrawableSetter4(this, draw));

        } catch (AdConversionException e) {

            VideoAdPlayer.getLog().error("<VideoPlayer><4>, couldn't load close", e);

        }

    }

}
