package com.valtator.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.valtator.Nimbus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExoplayerVideoDelegateTest {
    @Test
    public void installedDelegateConfiguresImaAndMakesExoPlayerControllers() {
        ExoplayerVideoDelegate delegate = new ExoplayerVideoDelegate();
        delegate.install();
        assertSame(delegate, ImaVideoAdController.sDelegate);
        assertSame(ExoplayerVideoDelegate.REQUEST_MIME_TYPES, VideoAdRenderer.sMimeTypes);

        Nimbus.setTestMode(true);
        assertTrue(ImaVideoAdController.sDelegate.settings(ImaSdkFactory.getInstance()).debugMode);
        AdsRenderingSettings settings = new AdsRenderingSettings();
        ImaVideoAdController.sDelegate.configureAdRenderingSettings(settings);
        assertEquals(11, settings.mimeTypes.size());
        assertEquals("video/ogg", settings.mimeTypes.get(10));
        assertTrue(ImaVideoAdController.sDelegate.newController(new AdDisplayContainer(null)) instanceof ExoPlayerVideoPlayer);

        Context context = RuntimeEnvironment.getApplication();
        ExoplayerVideoDelegate.ExoPlayerFactoryDelegate players = new ExoplayerVideoDelegate.ExoPlayerFactoryDelegate() { };
        assertNotNull(players.getDataSourceFactory(context).createDataSource());
        SimpleExoPlayer player = players.getExoPlayerInstance(context);
        player.release();
    }
}
