package com.cydero.ads.utils;

import static com.cydero.ads.UnityMessages.payload;
import static com.cydero.ads.UnityMessages.sent;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydero.ads.UnityMessages;
import com.mopub.common.MoPub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NetworkMediatorBridgeTest {
    @Before
    public void start() {
        UnityMessages.start();
    }

    @Test
    public void amazonBidsReachMopubThroughTheBridge() {
        assertTrue(NetworkMediatorBridge.existsAmazonMediator());
        NetworkMediatorBridge.initAmazon("aps-app", false);
        NetworkMediatorBridge.setBannerLayoutAmazon(0, 0, 320, 50, 320, 50);
        NetworkMediatorBridge.loadBannerAmazon("banner", "aps-banner", "level:3");
        NetworkMediatorBridge.loadInterstitialAmazon("inter", "aps-inter", "level:3");
        NetworkMediatorBridge.loadRewardedAmazon("level:3", "aps-video", "", "rewarded");
        assertTrue(sent().containsAll(asList("HandleBannerReady", "HandleInterstitialReady", "HandleRewardedReady")));
        NetworkMediatorBridge.refreshBannerAmazon("aps-banner", "level:4");
        NetworkMediatorBridge.setBannerKeywords("level:5");
        NetworkMediatorBridge.fadeOutBanner(0.5f);
        NetworkMediatorBridge.fadeInBanner(0.5f);
        NetworkMediatorBridge.hideBanner();
        NetworkMediatorBridge.grantConsent();
        assertTrue(MoPub.getPersonalInformationManager().canCollectPersonalInformation());
        NetworkMediatorBridge.revokeConsent();
        assertFalse(MoPub.getPersonalInformationManager().canCollectPersonalInformation());
        assertTrue(NetworkMediatorBridge.getDisplayWidth() > 0 && NetworkMediatorBridge.getDisplayHeight() > 0);
    }

    @Test
    public void withoutItsMediatorClassesEachCallFallsBack() throws Exception {
        setAbsent(true);
        try {
            NetworkMediatorBridge.loadBannerAmazon("banner", "aps-banner", "");
            NetworkMediatorBridge.loadInterstitialAmazon("inter", "aps-inter", "");
            NetworkMediatorBridge.loadRewardedAmazon("", "aps-video", "", "rewarded");
            NetworkMediatorBridge.loadOfferWall("offerwall");
            NetworkMediatorBridge.loadBanner("banner", "");
            NetworkMediatorBridge.setBannerKeywords("");
            NetworkMediatorBridge.loadInterstitial("inter", "");
            NetworkMediatorBridge.loadRewarded("", "", "rewarded");
            assertEquals(asList("HandleBannerFailed", "HandleInterstitialLoadFailed", "HandleRewardedLoadFailed",
                    "HandleOfferwallLoadFailed", "HandleBannerFailed", "HandleBannerFailed", "HandleInterstitialLoadFailed",
                    "HandleRewardedLoadFailed"), sent());
            assertEquals("PROVIDER_NOT_INITIALIZED", payload("HandleRewardedLoadFailed"));

            UnityMessages.clear();
            NetworkMediatorBridge.initTapjoy("sdk-key", "");
            NetworkMediatorBridge.initMopub("banner", "");
            NetworkMediatorBridge.initAmazon("aps-app", false);
            NetworkMediatorBridge.initDralatec("secret", "");
            NetworkMediatorBridge.setBannerLayout(0, 0, 320, 50);
            NetworkMediatorBridge.showOfferWall();
            NetworkMediatorBridge.showRewarded("rewarded", "");
            assertEquals(asList("HandleTapjoyInitializationNotPerformed", "HandleMopubInitializationNotPerformed"), sent());
            assertEquals("", payload("HandleMopubInitializationNotPerformed"));
            assertFalse(NetworkMediatorBridge.existsAmazonMediator() || NetworkMediatorBridge.isOfferwallAvailable()
                    || NetworkMediatorBridge.isInterstitialAvailable() || NetworkMediatorBridge.IsRewardedAvailable("rewarded"));
            assertEquals(-1, NetworkMediatorBridge.getDisplayWidth());
            assertEquals(-1, NetworkMediatorBridge.getDisplayHeight());
        } finally {
            setAbsent(false);
        }
    }

    /** Marks every mediator class as not found, as when the game ships without it, or looks them up again. */
    private static void setAbsent(boolean absent) throws Exception {
        for (Field field : NetworkMediatorBridge.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getName().endsWith("ClassNotFound")) field.set(null, absent);
            else if (field.getType() == Class.class) field.set(null, null);
        }
    }
}
