/*
 * Runnable that downloads the video ad into the cache and then posts an AdLayoutTask carrying the
 * ad content to the main thread. Failures are reported to the callback as HighlanderException.
 */
package com.welrenex;

import android.os.Handler;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class VideoLoadTask implements Runnable {
    public final VideoAd2 service;
    public final AdViewCallbacks callback;

    public VideoLoadTask(VideoAd2 service, AdViewCallbacks callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String maxVids = (String) service.getParameters().get("MAX_VIDS");
            // MAX_VIDS sets how many cache slots are used, with a limit of 5 when the parameter is
            // missing. For example, "3" makes VideoCache cycle through indices 1 to 3.
            int maxVidsLimit = Integer.valueOf((maxVids == null ? "5" : maxVids));
            VideoAd2.setCacheFile(service, VideoCache.cacheVideo(VideoAd2.getContext(service), VideoAd2.getAdUrl(service), maxVidsLimit));
            Handler mainHandler = new MainHandler(Looper.getMainLooper());
            String adData = service.videoAdConfig.getContent();
            mainHandler.post(new AdLayoutTask(this, mainHandler, adData));
        } catch (FileNotFoundException e) {
            VideoAd2.getLogger2().error("ERROR:", e);
            this.callback.onError(new HighlanderException("FILE NOT FOUND", e));
        } catch (MalformedURLException e) {
            VideoAd2.getLogger2().error("ERROR:", e);
            this.callback.onError(new HighlanderException("MalformedURLException", e));
        } catch (IOException e) {
            VideoAd2.getLogger2().error("ERROR:", e);
            this.callback.onError(new HighlanderException("IOException", e));
        }
    }
}
