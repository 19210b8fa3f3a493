package com.elrora.androidplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cydero.ads.unity.UnitySupport;
import com.cydero.unity.CyderoUnityApplication;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void manifestStartsTheGameApplicationAndMessagesReachUnity() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KFFAndroidApplication);
        assertSame(app, CyderoUnityApplication.getContext());

        UnityPlayer.messages.clear();
        UnitySupport.invokeSendMessage("AdsEventsListener", "HandleBannerReady", "{}");
        assertArrayEquals(new String[] {"AdsEventsListener", "HandleBannerReady", "{}"}, UnityPlayer.messages.get(0));
    }
}
