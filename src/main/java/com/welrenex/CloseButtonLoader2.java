/*
 * Fetches the close-button image from the video player's asset loader and posts it to the player's
 * handler, where SetDrawableTask applies it to the button. A failed conversion is logged, and no
 * drawable is posted.
 */
package com.welrenex;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;

public class CloseButtonLoader2 implements Runnable {

    public final VideoAdPlayer videoPlayer;

    public final ImageButton closeButton;

    public CloseButtonLoader2(VideoAdPlayer videoAdPlayer, ImageButton imageButton) {
        videoPlayer = videoAdPlayer;
        closeButton = imageButton;
    }

    @Override
    public void run() {
        try {
            BitmapDrawableHolder asset = (BitmapDrawableHolder) VideoAdPlayer.getLoader(videoPlayer).seventhImageListener.get();

            BitmapDrawable drawable = asset.getDrawable();
            VideoAdPlayer.getHandler(videoPlayer).post(new SetDrawableTask(this, drawable));
        } catch (AdConversionException e) {
            VideoAdPlayer.getLog().logError("<VideoPlayer><3>, couldn't load close", e);
        }
    }


}
