package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageViewUtils {

    public static final Logger2 logger = LoggerFactory.create(ImageViewUtils.class);

    /**
     * Maps a touch to bitmap pixels through the on-screen image rect, e.g. left 100, width 200,
     * touch 200 gives 0.5, which is 400 on an 800-wide bitmap.
     */
    public static PointF mapTouchToBitmap(ImageView view, MotionEvent event, Bitmap bitmap) {
        float touchX = event.getX();
        float touchY = event.getY();

        RectF displayedRect = getDisplayedImageRect(view);

        float width = displayedRect.width();
        float height = displayedRect.height();

        //what is the bitmaps location on the screen?
        float left = displayedRect.left;
        float top = displayedRect.top;

        //compute position as a percent
        float percentX = (touchX - left) / width;
        float percentY = (touchY - top) / height;

        //then convert to coordinates of the original image
        float bmpX = percentX * bitmap.getWidth();
        float bmpY = percentY * bitmap.getHeight();

        return clampPoint(bmpX, bmpY, bitmap.getWidth(), bitmap.getHeight());

    }

    /**
     * Without a drawable this returns an empty rect at the origin.
     */
    public static RectF getDisplayedImageRect(ImageView view) {
        Drawable d = view.getDrawable();
        RectF r = new RectF();

        if (d != null) {
            // Get the matrix of the ImageView.
            Matrix matrix = view.getImageMatrix();

            r.set(d.getBounds());

            // Apply the matrix to the image bounds.
            matrix.mapRect(r);
        }
        return r;
    }

    /**
     * Limits each coordinate to 0..size inclusive, so a point can sit exactly on the right or
     * bottom edge.
     */
    public static PointF clampPoint(
            float dx,
            float dy,
            int bmpWidth,
            int bmpHeight
    ) {
        if (dx < 0) {
            dx = 0;
        }
        else if (dx > bmpWidth) {
            dx = bmpWidth;
        }
        if (dy < 0) {
            dy = 0;
        }
        else if (dy > bmpHeight) {
            dy = bmpHeight;
        }
        return new PointF(dx, dy);
    }




    public static void loadImageInto(String image, ImageView target) {
        loadImageIntoWithCallback(image, target, new NoOpImageCallback());
    }

    public static void loadImageIntoWithCallback(String image, ImageView target, ResultCallback<String, Boolean> callback) {
        // Each call stamps the view with a fresh tag and gives that tag to the listener; two calls
        // in the same millisecond get equal tags.
        String nextTag = String.valueOf(System.currentTimeMillis());
        target.setTag(nextTag);
        try {
            ThreadPools.getInstance().getBitmapCache().load(new ImageLoadListener(callback, target, nextTag), image);
        }
        catch (AdConversionException e) {
            logger.error("Failed to fetch image " + image);
            // On a fetch failure the callback receives false synchronously on the calling thread.
            callback.apply(false);
        }

    }
}
