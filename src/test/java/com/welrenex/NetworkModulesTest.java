package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.chartboost.sdk.Chartboost;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.IronSource;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.metadata.MetaData;
import com.welrenex.android.configuration.AdSpec;
import com.welrenex.sautils.sdk.adsbase.saSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Per network: the engine finds the module by type id, it loads through the stand-in and hands on consent. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModulesTest {

    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void attach() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AdNetworkProvider.attachActivity(a);
        AdEngine.attach(a);
        SdkComponent.attachActivity(a);
        LifecycleHandler.setActivity(a);
        AdProviderImpl.setActivity(a);
        ActivityTracker.setActivity(a);
        EngineAdapterImpl.notifyActivity(a);
        MediationController.initActivity(a);
        AdProviderImpl2.attachActivity(a);
    }

    static AdCallbackMarker load(int typeId, String ids, AdSpec spec) throws Exception {
        AdInfoProvider module = NetworkTests.device().loadModule(String.valueOf(typeId), NetworkTests.source(typeId, ids), NetworkTests.EXECUTOR);
        return NetworkTests.load(module.getAdapter(), spec, AdColonyAdapterTest.consent(true, true));
    }

    @Test
    public void inMobiInterstitial() throws Exception {
        assertTrue(load(223, "INMOBI_ACCOUNT_ID=a&INMOBI_PLACEMENT_ID=1&INMOBI_SLEEP_TIME=1", AdSpec.STATIC_INTERSTITIAL) instanceof LoadedBannerAd);
        assertTrue(InMobiSdk.getGDPRConsent().getBoolean("gdpr_consent_available"));
    }

    @Test
    public void appLovinRewardedVideo() throws Exception {
        assertTrue(load(226, "APPLOVIN_SDK_KEY=k&APPLOVIN_ZONE_ID=z", AdSpec.VIDEO) instanceof InterstitialAd2);
        assertTrue(AppLovinPrivacySettings.hasUserConsent(app));
    }

    @Test
    public void tapjoyRewarded() throws Exception {
        assertTrue(load(232, "TAPJOY_SDK_KEY=k&TAPJOY_PLACEMENT_NAME=p", AdSpec.REWARDED_VIDEO) instanceof LoadableAd);
        assertEquals("1", Tapjoy.getUserConsent());
        assertTrue(Tapjoy.isSubjectToGDPR());
    }

    @Test
    public void chartboostRewarded() throws Exception {
        assertTrue(load(236, "CHARTBOOST_APP_ID=a&CHARTBOOST_APP_SIGNATURE=s", AdSpec.REWARDED_VIDEO) instanceof ChartboostLoadedAd);
        assertEquals(Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL, Chartboost.getPIDataUseConsent(app));
    }

    @Test
    public void ironSourceRewardedVideo() throws Exception {
        assertTrue(load(240, "IRONSOURCE_APP_KEY=k&IRONSOURCE_INSTANCE_ID=0", AdSpec.VIDEO) instanceof AdInstance3);
        assertEquals(Boolean.TRUE, IronSource.getConsent());
    }

    @Test
    public void oguryRewarded() throws Exception {
        assertTrue(load(254, "OGURY_API_KEY=k&OGURY_AD_UNIT_ID=u", AdSpec.REWARDED_VIDEO) instanceof LoadedAdWithActivity);
    }

    @Test
    public void startAppInterstitial() throws Exception {
        assertTrue(load(262, "STARTAPP_APP_ID=a", AdSpec.STATIC_INTERSTITIAL) instanceof RewardedAd);
        assertEquals(Boolean.TRUE, saSDK.getUserConsent());
    }

    @Test
    public void verveRewarded() throws Exception {
        assertTrue(load(264, "VERVE_ZONE_ID=z&VERVE_AD_UNIT_ID=u", AdSpec.REWARDED_VIDEO) instanceof AdInstance);
    }

    @Test
    public void unityRewarded() throws Exception {
        assertTrue(load(246, "UNITY_GAMEID=g&UNITY_PLACEMENT_ID=p", AdSpec.REWARDED_VIDEO) instanceof UnityLoadedAd);
        NetworkTests.settle();
        assertEquals(Boolean.TRUE, MetaData.getCommitted("gdpr.consent"));
    }
}
