/*
 * Prepares the pieces for playing a video ad and then hands them to the service's handler to
 * start. It builds a centred wrap-content layout and a VideoAdPlayer that plays the service's
 * cached file, stores the ad view found in the container as the native view, and installs a
 * TrackingManager overlay built from the service's user agent, config, context, executor and
 * viewability tracker. Starting happens in VideoStartTask2, which is posted last so that the
 * overlay and native view are already set when it reads them.
 */
package com.welrenex;

import android.net.Uri;
import android.os.Handler;
import android.widget.RelativeLayout;

public class AdLayoutTask implements Runnable {

    public final VideoLoadTask owner;
    public final Handler handler;
    public final String adUnitId;

    public AdLayoutTask(VideoLoadTask ownerIn, Handler handlerIn, String adUnitIdIn) {

        owner = ownerIn;
        handler = handlerIn;
        adUnitId = adUnitIdIn;

    }

    @Override
    public void run() {

        // The same params object is set on the new layout and is also passed on to
        // VideoStartTask2.
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout layout = new RelativeLayout(VideoAd2.getContext(owner.service));
        layout.setLayoutParams(params);
        final VideoAdPlayer player = new VideoAdPlayer(VideoAd2.getContext(owner.service), VideoAd2.getAdSettings(owner.service), Uri.fromFile(VideoAd2.getCacheFile(owner.service)), new VoidResponseHandler(this), VideoAd2.getContainer(owner.service), handler, VideoAd2.getEventTracker(owner.service), null, null, new PlayerCallback(this), null, 0, false);
        player.setErrorListener(new PlayerErrorListener(this, player));
        // Must come before the overlay is built, because the TrackingManager below receives
        // getNativeView(service).
        VideoAd2.setNativeView(owner.service, (AdView2) VideoAd2.getContainer(owner.service).findViewById(ViewIds.adView));
        VideoAd2 service = owner.service;
        // USER_AGENT is read from the service params; if the key is missing, null is passed to the
        // tracker.
        VideoAd2.setOverlay(owner.service, new TrackingManager((String) service.getParams().get("USER_AGENT"), VideoAd2.getNativeView(service), service.videoAdConfig, VideoAd2.getContext(service), VideoAd2.getExecutor(service), VideoAd2.getViewabilityTracker(service)));
        VideoAd2.getHandler(owner.service).post(new VideoStartTask2(this, player, layout, params));

    }

}
