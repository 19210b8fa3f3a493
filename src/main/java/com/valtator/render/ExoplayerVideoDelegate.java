package com.valtator.render;

import static android.util.Log.DEBUG;

import android.content.Context;

import com.valtator.Nimbus;
import com.valtator.internal.Component;
import com.valtator.internal.Logger;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Installs itself as the IMA controller factory and publishes the request MIME types to the video
 * renderer. Both are global static slots, so the last component installed wins.
 */
public class ExoplayerVideoDelegate implements VideoAdRenderer.Delegate, ImaVideoAdController.ControllerFactory, Component {
    /**
     * Sent to VideoAdRenderer on install. SUPPORTED_MIME_TYPES below is added only to the IMA
     * rendering settings.
     */
    public final static String[] REQUEST_MIME_TYPES = new String[] {
            "application/x-mpegURL",
            "video/mp4",
            "video/3gpp",
            "video/x-flv" };

    public final static String[] SUPPORTED_MIME_TYPES = new String[] {
            "video/mpeg",
            "video/3gp",
            "video/webm",
            "application/mp4",
            "application/webm",
            "video/mpeg2",
            "video/ogg"};

    public interface ExoPlayerFactoryDelegate {
        default DataSource.Factory getDataSourceFactory(Context context) {
            return new DefaultHttpDataSource.Factory()
                .setUserAgent(Nimbus.getUserAgent(context));
        }
        default SimpleExoPlayer getExoPlayerInstance(Context context) {
            return new SimpleExoPlayer.Builder(context).build();
        }
    }

    /**
     * Null until setExoPlayerFactoryDelegate is called. It is volatile so a write on one thread is
     * seen by readers on others.
     */
    protected volatile static ExoPlayerFactoryDelegate sDelegate = null;

    @Override
    public void install() {
        Logger.log(DEBUG, "Set Exoplayer delegate for video ad type.");
        ImaVideoAdController.sDelegate = this;
        VideoAdRenderer.sMimeTypes = REQUEST_MIME_TYPES;
    }

    public static void setExoPlayerFactoryDelegate(ExoPlayerFactoryDelegate newDelegate) {
        sDelegate = newDelegate;
    }

    @Override
    public ImaSdkSettings settings(ImaSdkFactory factory) {
        ImaSdkSettings settings = factory.createImaSdkSettings();
        // Debug mode is only switched on in test mode. Otherwise the factory default stays.
        if (Nimbus.isTestMode()) {
            settings.setDebugMode(true);
        }
        settings.setPlayerType("ExoPlayerLib");
        settings.setPlayerVersion("2.17.0");
        return settings;
    }

    @Override
    public void configureAdRenderingSettings(AdsRenderingSettings settings) {
        settings.setEnablePreloading(true);
        // IMA takes this value in milliseconds, so this is 20 seconds.
        settings.setLoadVideoTimeout(20_000);
        // Presized to the combined length, 4 + 7 = 11. Request types come first, then supported
        // ones. Duplicates are not removed.
        final List<String> mimeTypes = new ArrayList<>(REQUEST_MIME_TYPES.length + SUPPORTED_MIME_TYPES.length);
        Collections.addAll(mimeTypes, REQUEST_MIME_TYPES);
        Collections.addAll(mimeTypes, SUPPORTED_MIME_TYPES);
        settings.setMimeTypes(mimeTypes);
    }

    @Override
    public ImaVideoAdController newController(AdDisplayContainer container) {
        return new ExoPlayerVideoPlayer(container);
    }
}
