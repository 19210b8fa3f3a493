package com.cydero.ads.networks.max;

import static com.cydero.ads.UnityMessages.json;
import static com.cydero.ads.UnityMessages.payload;
import static com.cydero.ads.UnityMessages.sent;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkConfiguration.ConsentDialogState;
import com.cydero.ads.UnityMessages;
import com.cydero.ads.networks.max.adview.AdViewMaxMediator;
import com.cydero.ads.networks.max.banner.BannerMaxMediator;
import com.cydero.ads.networks.max.interstitial.InterstitialMaxMediator;
import com.cydero.ads.networks.max.rewardedvideo.RewardedVideoMaxMediator;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MaxMediatorTest {
    @Before
    public void start() {
        UnityMessages.start();
    }

    @After
    public void reset() {
        AppLovinSdkConfiguration.consentDialogState = ConsentDialogState.UNKNOWN;
    }

    @Test
    public void initRevokesConsentByDefaultWhereGdprAppliesAndTellsUnity() {
        AppLovinSdkConfiguration.consentDialogState = ConsentDialogState.APPLIES;
        MaxMediator.init("android-id", true, "[\"banner\",\"inter\"]");
        assertEquals(asList("HandleMaxInitializationFinished"), sent());
        assertEquals("NO", MaxMediator.getGdprConsentStatus());

        UnityMessages.clear();
        MaxMediator.init("android-id", true, "not a list");
        assertEquals(asList("HandleMaxInitializationNotPerformed"), sent());
    }

    @Test
    public void gdprConsentStatusFollowsTheDialogStateThenTheUsersChoice() {
        assertEquals("UNKNOWN", MaxMediator.getGdprConsentStatus());
        AppLovinSdkConfiguration.consentDialogState = ConsentDialogState.DOES_NOT_APPLY;
        assertEquals("DOES_NOT_APPLY", MaxMediator.getGdprConsentStatus());
        AppLovinSdkConfiguration.consentDialogState = ConsentDialogState.APPLIES;
        assertEquals("UNKNOWN", MaxMediator.getGdprConsentStatus());
        MaxMediator.grantGdprConsent();
        assertEquals("YES", MaxMediator.getGdprConsentStatus());
        MaxMediator.defaultRevokeGdprConsent();
        assertEquals("YES", MaxMediator.getGdprConsentStatus());
        MaxMediator.revokeGdprConsent();
        assertEquals("NO", MaxMediator.getGdprConsentStatus());
    }

    @Test
    public void bannerShowsInItsLayoutAndHides() throws Exception {
        BannerMaxMediator.setBannerLayout(10, 20, 320, 50);
        BannerMaxMediator.setBannerPlacement("menu");
        BannerMaxMediator.loadBanner("banner", "");
        assertEquals(asList("HandleBannerReady", "HandleBannerWillShow", "HandleBannerShown"), sent());
        assertEquals("banner", json("HandleBannerReady").getString("ad_unit_id"));
        Field mediator = BannerMaxMediator.class.getDeclaredField("bannerMaxMediator");
        Field adViewLayout = AdViewMaxMediator.class.getDeclaredField("adViewLayout");
        mediator.setAccessible(true);
        adViewLayout.setAccessible(true);
        FrameLayout layout = (FrameLayout) adViewLayout.get(mediator.get(null));
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(20, ((FrameLayout.LayoutParams) layout.getLayoutParams()).topMargin);

        // Faded out, then loaded again: the new banner is shown opaque and replaces the old view.
        BannerMaxMediator.fadeOutBanner(0.5f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, layout.getVisibility());
        BannerMaxMediator.loadBanner("banner", "");
        sent();
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1f, layout.getAlpha(), 0f);
        assertEquals(1, layout.getChildCount());

        BannerMaxMediator.hideBanner();
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void interstitialLoadsAndShows() {
        InterstitialMaxMediator.loadInterstitial("inter", "");
        assertEquals(asList("HandleInterstitialReady"), sent());
        assertTrue(InterstitialMaxMediator.isInterstitialAvailable("inter"));
        InterstitialMaxMediator.showInterstitial("inter", "menu");
        assertEquals(asList("HandleInterstitialReady", "HandleInterstitialDidAppear", "HandleInterstitialFinished"), sent());
    }

    @Test
    public void rewardedLoadsShowsAndRewards() {
        RewardedVideoMaxMediator.loadRewarded("rewarded", "");
        sent();
        assertTrue(RewardedVideoMaxMediator.isRewardedAvailable("rewarded"));
        RewardedVideoMaxMediator.showRewarded("rewarded", "");
        assertEquals(asList("HandleRewardedReady", "HandleRewardedShown", "HandleRewardedReward", "HandleRewardedFinished"), sent());
        assertEquals("currencyType&:&rewarded&,&amount&:&0", payload("HandleRewardedReward"));
    }

    @Test
    public void failuresReachUnityWithTheirReason() throws Exception {
        int[] codes = {204, -1001, 5};
        String[] reasons = {"NO_FILL", "NETWORK_ERROR", "UNSPECIFIED"};
        for (int i = 0; i < codes.length; i++) {
            UnityMessages.clear();
            MaxError.nextLoadError = new MaxError(codes[i], "failed");
            InterstitialMaxMediator.loadInterstitial("inter", "");
            assertEquals(asList("HandleInterstitialLoadFailed"), sent());
            JSONObject error = json("HandleInterstitialLoadFailed");
            assertEquals(reasons[i], error.getString("reason"));
            assertEquals(codes[i] + " - failed", error.getString("reason_detail"));
            assertEquals("inter", error.getString("ad_unit_id"));
        }
        // An exception while loading: UNSPECIFIED, with the exception as the detail.
        UnityMessages.clear();
        InterstitialMaxMediator.loadInterstitial("inter", (Map<String, Object>) null);
        JSONObject error = json("HandleInterstitialLoadFailed");
        assertEquals("UNSPECIFIED", error.getString("reason"));
        assertTrue(error.getString("reason_detail").contains("NullPointerException"));
    }
}
