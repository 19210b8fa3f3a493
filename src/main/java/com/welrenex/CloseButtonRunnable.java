package com.welrenex;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;

/**
 * Loads the close button image and posts it to the player's handler.
 */
public class CloseButtonRunnable implements Runnable {
    
    /**
     * owner
     */
    public final VideoAdPlayer videoPlayer;
    public final ImageButton closeButton;
    
    /**
     * @param videoPlayer owning object
     * @param closeButton the close button
     */
    public CloseButtonRunnable(VideoAdPlayer videoPlayer, ImageButton closeButton) {

        this.videoPlayer = videoPlayer;
        this.closeButton = closeButton;
    }

    @Override
    public void run() {
        final BitmapDrawable close;
        try {
            close = ((BitmapDrawableHolder) VideoAdPlayer.getLoader(videoPlayer).thirdImageListener.get()).getDrawable();
            VideoAdPlayer.getHandler(videoPlayer).post(new SetDrawableRunnable(this, close));
        } catch (AdConversionException e) {
            VideoAdPlayer.getLog().error("<VideoPlayer><3>, couldn't load close", e);
        }
    }
}
