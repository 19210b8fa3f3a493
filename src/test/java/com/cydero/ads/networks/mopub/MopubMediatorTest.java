package com.cydero.ads.networks.mopub;

import static com.cydero.ads.UnityMessages.json;
import static com.cydero.ads.UnityMessages.sent;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydero.ads.UnityMessages;
import com.cydero.ads.utils.NetworkMediatorBridge;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MopubMediatorTest {
    @Before
    public void start() {
        UnityMessages.start();
        NetworkMediatorBridge.initMopub("banner", "");
        assertEquals(asList("HandleMopubInitializationFinished"), sent());
        UnityMessages.clear();
    }

    @Test
    public void bannerInterstitialAndRewardedLoadAndShow() {
        NetworkMediatorBridge.setBannerLayout(0, 0, 320, 50);
        NetworkMediatorBridge.loadBanner("banner", "level:3");
        assertEquals(asList("HandleBannerWillAttemptLoad", "HandleBannerAttemptSucceeded", "HandleBannerReady"), sent());

        UnityMessages.clear();
        NetworkMediatorBridge.loadInterstitial("inter", "level:3");
        sent();
        assertTrue(NetworkMediatorBridge.isInterstitialAvailable());
        NetworkMediatorBridge.showInterstitial();
        assertEquals(asList("HandleInterstitialWillAttemptLoad", "HandleInterstitialAttemptSucceeded",
                "HandleInterstitialReady", "HandleInterstitialDidAppear", "HandleInterstitialFinished"), sent());
        assertFalse(NetworkMediatorBridge.isInterstitialAvailable());

        UnityMessages.clear();
        NetworkMediatorBridge.loadRewarded("level:3", "", "rewarded");
        sent();
        assertTrue(NetworkMediatorBridge.IsRewardedAvailable("rewarded"));
        NetworkMediatorBridge.showRewarded("rewarded", "reward-1");
        assertEquals(asList("HandleRewardedWillAttemptLoad", "HandleRewardedAttemptSucceeded", "HandleRewardedReady",
                "HandleRewardedShown", "HandleRewardedReward", "HandleRewardedFinished"), sent());
    }

    @Test
    public void errorCodesReachUnityWithTheirReason() throws Exception {
        MoPubErrorCode[] codes = {MoPubErrorCode.NO_FILL, MoPubErrorCode.NETWORK_TIMEOUT, MoPubErrorCode.UNSPECIFIED};
        String[] reasons = {"NO_FILL", "NETWORK_ERROR", "UNSPECIFIED"};
        for (int i = 0; i < codes.length; i++) {
            UnityMessages.clear();
            MoPub.nextLoadError = codes[i];
            NetworkMediatorBridge.loadInterstitial("inter", "");
            assertEquals(asList("HandleInterstitialWillAttemptLoad", "HandleInterstitialAttemptFailed",
                    "HandleInterstitialLoadFailed"), sent());
            assertEquals(reasons[i], json("HandleInterstitialLoadFailed").getString("reason"));
        }
    }
}
