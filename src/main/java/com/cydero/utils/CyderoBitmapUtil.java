package com.cydero.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class CyderoBitmapUtil {
    private static final int TIMEOUT_MS = 10000;

    /**
     * Downloads and decodes the image at the URL (a notification's large icon or big picture).
     * Returns null when the download or the decoding fails.
     */
    public static Bitmap getLargeIconFromUrl(final Context context, final String url) {
        try {
            final URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (final Exception ex) {
            Log.w("[NOTIFICATION-SDK]", "Could not load the image at " + url, ex);
            return null;
        }
    }
}
