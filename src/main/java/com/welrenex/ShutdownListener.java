/*
 * Handles the end of a video ad. onOpen closes the ad skin host if present, deletes the cached
 * video files and, 500 ms later on the main looper, runs AgentInitRunnable. onClose releases the
 * web ad controller for the container.
 */
package com.welrenex;

import android.os.Looper;

public class ShutdownListener implements ActionListener {
    public final VideoAd2 owner;
    public final AdViewCallbacks callbacks;

    public ShutdownListener(VideoAd2 videoAd, AdViewCallbacks callbacks) {
        owner = videoAd;
        this.callbacks = callbacks;
    }

    @Override
    public void onOpen() {
        final AdView2 adSkinHost = (AdView2) VideoAd2.getContainer(owner).findViewById(ViewIds.adSkinHost);
        if (adSkinHost != null) {
            adSkinHost.close();
        }
        VideoCache.deleteRecursively(VideoAd2.getCacheFile(owner));

        // The 500 ms delay lets the close and the file deletion go first before the web view is
        // loaded again.
        new MainHandler(Looper.getMainLooper()).postDelayed(new AgentInitRunnable(this), 500L);
    }

    @Override
    public void onClose() {
        WebAdController.release(VideoAd2.getContainer(owner));
    }
}
