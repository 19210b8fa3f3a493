/*
 * Runs one progress check on the owner's video. With OMSDK enabled, it sends each quartile event
 * once. It fires all due tracking URLs in one request, and it completes the video when the
 * position equals the duration.
 */
package com.welrenex;

import java.util.ArrayList;
import java.util.List;

public class ProgressChecker implements Runnable {

    public final VideoController owner;

    public ProgressChecker(VideoController owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        int leng = VideoController.getVideoView(owner).getDuration();
        int current = VideoController.getVideoView(owner).getCurrentPosition();
        VideoController.getLogger().info("progress check "+leng+" "+current);
        // Duration is zero or negative before the video is ready; skipping then avoids a division
        // by zero and early events.
        if (leng>0){

            VideoController.getLogger().info("OMSDK enabled = "+VideoController.isOmsdkEnabled(owner));
            if(VideoController.isOmsdkEnabled(owner)){
                try {
                    // Example: position 30000 of duration 100000 gives 0.3, which passes only the
                    // first-quartile check.
                    float watchted = current, total = leng;
                    float progressFraction = watchted / total;
                    VideoController.getLogger().info("OMSDK progressFraction = "+progressFraction);
                    double progress_fraction = (double) progressFraction;
                    if (progress_fraction >= 0.25 && !VideoController.isFirstQuartileSent(owner)) {
                        VideoController.getLogger().info("OMSDK progress pastFirstQuartile");
                        // Each flag is set before its tracker call so the event is sent once. The
                        // three checks are independent, so a jump from 0.1 to 0.8 sends all three
                        // in order in one pass.
                        VideoController.setFirstQuartileSent(owner, true);
                        VideoController.getOmsdkTracker(owner).firstQuartile();
                    }
                    if (progress_fraction >= 0.5 && !VideoController.isMidpointSent(owner)) {
                        VideoController.getLogger().info("OMSDK progress pastMidPoint");
                        VideoController.setMidpointSent(owner, true);

                        VideoController.getOmsdkTracker(owner).midpoint();
                    }

                    if (progress_fraction >= 0.75 && !VideoController.isThirdQuartileSent(owner)) {
                        VideoController.getLogger().info("OMSDK progress pastThirdQuartile");
                        VideoController.setThirdQuartileSent(owner, true);
                        VideoController.getOmsdkTracker(owner).thirdQuartile();
                    }
                }catch (Exception ex){ex.printStackTrace();}

            }
            // Each due event is marked fired while its URL is collected, and all the URLs go out
            // in a single request built from the list.
            List<TrackingEvent> events = VideoController.collectEvents(owner, current, leng);
            if (!events.isEmpty()){
                List<String> urls = new ArrayList<String>();
                for (TrackingEvent event : events){
                    urls.add(event.getUrl());
                    event.markFired();
                }
                WebViewLoader.send(new NetworkChecker(VideoController.getContext(owner)), VideoController.getUrlBuilder(owner).build(urls), VideoController.getResponseCallback(owner));
            }
            // Completion needs exact equality; a position that never equals the duration does not
            // complete the video here.
            if (leng == current){
                VideoController.getLogger().info("leng equal");

                owner.complete();


            }
        }
    }
}
