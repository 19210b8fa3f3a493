package com.cydero.ads.networks.amazon;

import static com.cydero.ads.UnityMessages.sent;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.device.ads.DTBAdRequest;
import com.cydero.ads.UnityMessages;
import com.cydero.ads.networks.amazon.banner.AmazonMaxBannerMediator;
import com.cydero.ads.networks.amazon.interstitial.AmazonMaxInterstitialMediator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AmazonMaxMediatorsTest {
    @Before
    public void start() {
        UnityMessages.start();
        AmazonMaxMediator.init("aps-app", false);
    }

    @After
    public void reset() {
        DTBAdRequest.failNext = false;
    }

    /** Sets a mediator's static flag, as at the game's start. */
    private static void set(Class<?> mediator, String flag) throws Exception {
        Field field = mediator.getDeclaredField(flag);
        field.setAccessible(true);
        field.set(null, true);
    }

    @Test
    public void onlyTheFirstBannerLoadAsksAmazonUnlessItsBidCameAfterAHide() throws Exception {
        set(AmazonMaxBannerMediator.class, "shouldRequest");
        AmazonMaxBannerMediator.setBannerLayout(0, 0, 320, 50, 1080, 1920);
        AmazonMaxBannerMediator.loadBanner("banner", "aps-banner");
        AmazonMaxBannerMediator.hideBanner();
        assertEquals(asList(), sent());

        DTBAdRequest.failNext = true;
        AmazonMaxBannerMediator.loadBanner("banner", "aps-banner");
        assertEquals(asList("HandleBannerReady", "HandleBannerWillShow", "HandleBannerShown"), sent());
        assertFalse(DTBAdRequest.failNext);

        DTBAdRequest.failNext = true;
        AmazonMaxBannerMediator.loadBanner("banner", "aps-banner");
        sent();
        assertTrue(DTBAdRequest.failNext);
    }

    @Test
    public void interstitialLoadsFromMaxEvenWhenAmazonHasNoBid() throws Exception {
        set(AmazonMaxInterstitialMediator.class, "isFirstLoad");
        DTBAdRequest.failNext = true;
        AmazonMaxInterstitialMediator.loadInterstitial("inter", "aps-inter");
        assertEquals(asList("HandleInterstitialReady"), sent());
        assertFalse(DTBAdRequest.failNext);
    }
}
