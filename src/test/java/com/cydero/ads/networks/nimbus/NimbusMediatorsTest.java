package com.cydero.ads.networks.nimbus;

import static com.cydero.ads.UnityMessages.json;
import static com.cydero.ads.UnityMessages.payload;
import static com.cydero.ads.UnityMessages.sent;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.device.ads.DTBAdRequest;
import com.cydero.ads.UnityMessages;
import com.cydero.ads.networks.amazon.AmazonNimbusMediator;
import com.cydero.ads.networks.amazon.interstitial.AmazonNimbusInterstitialMediator;
import com.cydero.ads.networks.amazon.rewarded.AmazonNimbusRewardedMediator;
import com.cydero.ads.networks.nimbus.interstitial.NimbusInterstitialMediator;
import com.cydero.ads.networks.nimbus.rewarded.NimbusRewardedMediator;
import com.valtator.NimbusAdManager;
import com.valtator.NimbusError.ErrorType;
import com.valtator.render.Renderer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NimbusMediatorsTest {
    @Before
    public void start() {
        UnityMessages.start();
        AmazonNimbusMediator.init("aps-app", false);
        NimbusMediator.init("publisher", "key", true);
        assertEquals(asList("HandleNimbusInitializationFinished"), sent());
        UnityMessages.clear();
    }

    @After
    public void reset() {
        NimbusAdManager.answerDelayMillis = 0;
        NimbusInterstitialMediator.setInterstitialLoadTimeOut(5);
    }

    @Test
    public void interstitialWithAnAmazonBidLoadsAndShows() throws Exception {
        AmazonNimbusInterstitialMediator.loadInterstitial("inter", "aps-video", 1.5f);
        assertEquals(asList("HandleInterstitialRtbReady"), sent());
        assertEquals("1.5", json("HandleInterstitialRtbReady").getString("bid_raw"));
        assertTrue(NimbusInterstitialMediator.isInterstitialAvailable());
        NimbusInterstitialMediator.showInterstitial();
        assertEquals(asList("HandleInterstitialRtbReady", "HandleInterstitialDidAppear", "HandleInterstitialFinished"), sent());
        assertFalse(NimbusInterstitialMediator.isInterstitialAvailable());
    }

    @Test
    public void rewardedWithoutAnAmazonBidLoadsShowsAndRewards() {
        DTBAdRequest.failNext = true;
        AmazonNimbusRewardedMediator.loadRewarded("rewarded", "aps-video", 0.5f);
        assertEquals(asList("HandleRewardedRtbReady"), sent());
        NimbusRewardedMediator.showRewarded();
        assertEquals(asList("HandleRewardedRtbReady", "HandleRewardedShown", "HandleRewardedReward", "HandleRewardedFinished"), sent());
        assertEquals("", payload("HandleRewardedReward"));
    }

    @Test
    public void aLoadThatTimesOutFailsAndItsLateAnswerIsDropped() throws Exception {
        NimbusInterstitialMediator.setInterstitialLoadTimeOut(0.1);
        NimbusAdManager.answerDelayMillis = 1000;
        NimbusInterstitialMediator.loadInterstitial("inter", 1f);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(asList("HandleInterstitialRtbLoadFailed"), sent());
        assertEquals("NETWORK_ERROR", json("HandleInterstitialRtbLoadFailed").getString("reason"));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(asList("HandleInterstitialRtbLoadFailed"), sent());
        assertFalse(NimbusInterstitialMediator.isInterstitialAvailable());
    }

    @Test
    public void requestErrorsFailTheLoadAndOthersTheShow() throws Exception {
        NimbusAdManager.nextError = ErrorType.NO_BID;
        NimbusInterstitialMediator.loadInterstitial("inter", 1f);
        assertEquals(asList("HandleInterstitialRtbLoadFailed"), sent());
        JSONObject error = json("HandleInterstitialRtbLoadFailed");
        assertEquals("NO_FILL", error.getString("reason"));
        assertEquals("NO_BID", error.getString("reason_detail"));

        UnityMessages.clear();
        NimbusInterstitialMediator.loadInterstitial("inter", 1f);
        sent();
        Renderer.nextError = ErrorType.RENDERER_ERROR;
        NimbusInterstitialMediator.showInterstitial();
        assertEquals(asList("HandleInterstitialRtbReady", "HandleInterstitialShowFailed"), sent());
        assertEquals("UNSPECIFIED", json("HandleInterstitialShowFailed").getString("reason"));
        assertFalse(NimbusInterstitialMediator.isInterstitialAvailable());
    }
}
