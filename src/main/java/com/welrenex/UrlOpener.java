package com.welrenex;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens the redirect url in a new task.
 */
public class UrlOpener implements Runnable {

    /**
     * The host of this task.
     */
    public final AdDisplayManager host;

    /**
     * The redirect url.
     */
    public final String url;

    /**
     * The video callbacks to notify.
     */
    public final AdViewCallbacks videoCallbacks;

    /**
     * The queue handed to the host before the url is opened.
     */
    public final BaseQueue listener;

    /**
     * Constructs a new url opener.
     *
     * @param host           the host of this task
     * @param url            the redirect url
     * @param markerTask     the queue handed to the host
     * @param videoCallbacks the video ad callbacks to notify
     */
    public UrlOpener(final AdDisplayManager host,
              final String url,
              final BaseQueue markerTask,
              final AdViewCallbacks videoCallbacks) {
        this.host = host;
        this.url = url;
        this.listener = markerTask;
        this.videoCallbacks = videoCallbacks;
    }

    @Override
    public void run() {

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
        // Starting an activity from a non-Activity Context without this flag throws, and the host
        // context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The listener is handed to the host before the browser activity starts.
        AdDisplayManager.setListener(host, listener);

        // Only the exact value "true" hides the video callbacks before leaving the ad.
        if("true".equals(host.getProperties().get("VIDEO_CALLBACKS_SPECIAL"))) {
            videoCallbacks.setVisible(false);
        }

        AdDisplayManager.getContext(host).startActivity(intent);
    }
}
