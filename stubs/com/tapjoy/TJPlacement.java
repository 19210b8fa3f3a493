// Stand-in for the Tapjoy SDK (see Tapjoy): a placement (such as the offerwall). requestContent
// and showContent answer through the listener on the main looper; shown content is then
// dismissed. A request fails only when a test asks.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    /** A test sets this to make the next content request fail with it. */
    public static TJError nextRequestError;
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;
    private TJPlacementVideoListener videoListener;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        final TJError error = nextRequestError;
        nextRequestError = null;
        post(() -> {
            if (error != null) {
                listener.onRequestFailure(this, error);
                return;
            }
            contentReady = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public String getName() { return name; }

    public TJPlacementListener getListener() { return listener; }

    public TJPlacementVideoListener getVideoListener() { return videoListener; }

    public void setVideoListener(TJPlacementVideoListener videoListener) { this.videoListener = videoListener; }

    public boolean isContentAvailable() { return contentReady; }

    public boolean isContentReady() { return contentReady; }

    public void showContent() {
        post(() -> {
            if (!contentReady) return;
            contentReady = false;
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
