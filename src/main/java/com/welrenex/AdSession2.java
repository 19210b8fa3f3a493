/*
 * Runnable that builds a VideoAdPlayer for a host's request from the request's context, renderer,
 * cached video file, layout and settings, and then sets up playback. It finds the video view in
 * the request layout, registers a VideoStartListener with that view and the player, and posts a
 * VideoShownTask to the request's UI runner, which plays the video. The handler, click URL, layout
 * and parameters passed to the constructor are kept in fields, and run reads only host.
 */
package com.welrenex;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdSession2 implements Runnable {
    public final Handler handler;
    public final RelativeLayout.LayoutParams layoutParams;
    public final String clickUrl;
    public final RelativeLayout layout;
    public final String videoUrl;
    public final VideoHost host;

    @Override
    public void run() {
        VideoAdPlayer player =
                new VideoAdPlayer(AdRequest2.getContext(host.request),
                        AdRequest2.getRenderer(host.request),
                        Uri.fromFile(AdRequest2.getVideoFile(host.request)),
                        new VoidNoopCallback(this),
                        AdRequest2.getLayout(host.request),
                        new MainHandler(Looper.getMainLooper()),
                        AdRequest2.getSettings(host.request),
                        null,
                        0, false);
        // The cast requires the view with id videoView to be an AdView2; any other view type
        // throws ClassCastException.
        AdView2 renderView = (AdView2) AdRequest2.getLayout(host.request).findViewById(ViewIds.videoView);
        player.setStartListener(new VideoStartListener(this, renderView, player));
        // Playback starts in the posted task, so play runs on the UI runner's thread and not on
        // the thread running this task.
        AdRequest2.getUiRunner(host.request).post(new VideoShownTask(this, renderView, player));
    }

    public AdSession2(VideoHost host, String videoUrl, Handler handler, String clickUrl, RelativeLayout layout, RelativeLayout.LayoutParams layoutParams) {
        this.host = host;
        this.videoUrl = videoUrl;
        this.handler = handler;
        this.clickUrl = clickUrl;
        this.layout = layout;
        this.layoutParams = layoutParams;
    }
}
