/*
 * Starts playback of a video ad prepared by AdLayoutTask. It marks the service as shown, loads the
 * resolved tracking data with the service's user agent, and tells the callback the video has
 * started. It then mutes the player, hides its controls and posts a VideoPlaybackPoller to the
 * overlay's video view. It runs on the service's handler after AdLayoutTask has set the overlay it
 * reads.
 */
package com.welrenex;

import android.widget.RelativeLayout;

public class VideoStartTask2 implements Runnable {

    public final AdLayoutTask host;
    public final VideoAdPlayer player;
    public final RelativeLayout layout;
    public final RelativeLayout.LayoutParams layoutParams;

    public VideoStartTask2(AdLayoutTask hostIn, VideoAdPlayer playerIn, RelativeLayout layoutIn, RelativeLayout.LayoutParams layoutParamsIn) {

        host = hostIn;
        player = playerIn;
        layout = layoutIn;
        layoutParams = layoutParamsIn;

    }

    @Override
    public void run() {
        VideoAd2.invokeShow(host.owner.service);
        WebViewLoader.load(new NetworkChecker(VideoAd2.getContext(host.owner.service)), VideoAd2.getViewabilityTracker(host.owner.service).resolve(VideoAd2.getSettings(host.owner.service).getTrackingData()), (String) host.owner.service.getParams().get("USER_AGENT"));
        host.owner.callback.onVideoStarted();
        VideoAd2.getLogger2().debug("player.mute and player.start");
        // Mute and hidden controls are set before the poller is posted, so the poller's first run
        // sees them.
        player.mute();
        player.hideControls();
        (new StopWatch()).start();
        VideoPlaybackPoller poller = new VideoPlaybackPoller(this);
        // View.post queues the poller on the UI thread, where it runs after the work already
        // queued there.
        VideoAd2.getOverlay(host.owner.service).videoView.post(poller);
    }
}
