// Stand-in for the Tapjoy SDK (com.tapjoy, an ad service, not rebuilt): holds the members the project
// calls; connect, content requests and shows answer through the given listeners on the main looper.
package com.tapjoy;

import android.content.Context;

/** requestContent answers success then content ready; showContent plays the video and dismisses. */
public class TJPlacement {
    /** A test sets this to make the next content request fail with it. */
    public static TJError nextRequestError;
    final String name;
    final TJPlacementListener listener;
    TJPlacementVideoListener videoListener;
    boolean available;
    boolean ready;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this(name, listener);
    }

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        videoListener = listener;
    }

    public void requestContent() {
        final TJError error = nextRequestError != null ? nextRequestError
                : Tapjoy.fail ? new TJError(204, "No content available") : null;
        nextRequestError = null;
        Tapjoy.MAIN.post(() -> {
            if (error != null) {
                listener.onRequestFailure(this, error);
                return;
            }
            available = true;
            listener.onRequestSuccess(this);
            ready = true;
            listener.onContentReady(this);
        });
    }

    public boolean isContentAvailable() {
        return available;
    }

    public boolean isContentReady() {
        return ready;
    }

    public void showContent() {
        if (!ready) return;
        available = false;
        ready = false;
        Tapjoy.MAIN.post(() -> {
            listener.onContentShow(this);
            if (Tapjoy.userClicks) listener.onClick(this);
            if (videoListener != null) {
                videoListener.onVideoStart(this);
                videoListener.onVideoComplete(this);
            }
            listener.onContentDismiss(this);
        });
    }

    public TJPlacementListener getListener() {
        return listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }
}
