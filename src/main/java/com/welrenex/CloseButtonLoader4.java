/*
 * Fetches the close-button image through the player's loader and posts a DrawableSetter2 to the
 * player's handler to apply it, so the view change runs on that handler's thread.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;

public class CloseButtonLoader4 implements Runnable {

    public final VideoAdPlayer host;
    public final ImageButton closeButton;

    public CloseButtonLoader4(final VideoAdPlayer host, final ImageButton closeButton) {
        this.host = host;
        this.closeButton = closeButton;
    }

    @Override
    public void run() {
        try {
            BitmapDrawable btDraw = ((BitmapDrawableHolder) VideoAdPlayer.getLoader(this.host).seventhImageListener.get()).getDrawable();
            VideoAdPlayer.getHandler(this.host).post(new DrawableSetter2(this,btDraw));
        } catch (final AdConversionException e1) {
            VideoAdPlayer.getLog().error("<VideoPlayer><4>, couldn't load close", e1);
        }
    }

}
