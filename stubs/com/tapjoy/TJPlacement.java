// Stand-in for the Tapjoy SDK (com.tapjoy), not served on Maven Central: holds the members the project
// calls; connect, content requests and shows answer through the given listeners on the main looper.
package com.tapjoy;

/** requestContent answers success then content ready; showContent plays the video and dismisses. */
public class TJPlacement {
    final String name;
    final TJPlacementListener listener;
    TJPlacementVideoListener videoListener;
    boolean available;
    boolean ready;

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
        Tapjoy.MAIN.post(() -> {
            if (Tapjoy.fail) {
                listener.onRequestFailure(this, new TJError(204, "No content available"));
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
        available = false;
        ready = false;
        Tapjoy.MAIN.post(() -> {
            listener.onContentShow(this);
            if (videoListener != null) {
                videoListener.onVideoStart(this);
                videoListener.onVideoComplete(this);
            }
            listener.onContentDismiss(this);
        });
    }
}
