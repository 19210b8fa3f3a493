package com.welrenex;


import android.app.Activity;
import android.content.Intent;

import com.welrenex.activities.InterstitialActivity;
import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.loader.LoadedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Per network: the placement's ad, loaded through the network's stand-in, presented in the interstitial activity. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NetworkPresentTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        return Arrays.asList(new Object[][] {
                {"AdColony", 219, "AD_COLONY_APP_ID=a&AD_COLONY_ZONE_ID=z", AdSpec.REWARDED_VIDEO, "impression, videoStarted, clicked, videoCompleted false, videoCompleted true, dismissed"},
                {"InMobi", 223, "INMOBI_ACCOUNT_ID=a&INMOBI_PLACEMENT_ID=1&INMOBI_SLEEP_TIME=1", AdSpec.VIDEO, "impression, videoStarted, videoCompleted true, clicked, dismissed"},
                {"AppLovin", 226, "APPLOVIN_SDK_KEY=k&APPLOVIN_ZONE_ID=z", AdSpec.VIDEO, "impression, clicked, videoStarted, videoCompleted true, dismissed"},
                {"Tapjoy", 232, "TAPJOY_SDK_KEY=k&TAPJOY_PLACEMENT_NAME=p", AdSpec.REWARDED_VIDEO, "impression, clicked, videoStarted, videoCompleted true, dismissed"},
                {"Chartboost", 236, "CHARTBOOST_APP_ID=a&CHARTBOOST_APP_SIGNATURE=s", AdSpec.VIDEO, "impression, clicked, videoStarted, videoCompleted true, dismissed"},
                {"IronSource", 240, "IRONSOURCE_APP_KEY=k&IRONSOURCE_INSTANCE_ID=0", AdSpec.VIDEO, "impression, videoStarted, clicked, videoCompleted true, dismissed"},
                {"Unity", 246, "UNITY_GAMEID=g&UNITY_PLACEMENT_ID=p", AdSpec.REWARDED_VIDEO, "impression, videoStarted, videoCompleted true, dismissed"},
                {"Unity skipped", 246, "UNITY_GAMEID=g&UNITY_PLACEMENT_ID=p", AdSpec.REWARDED_VIDEO, "impression, videoStarted, videoCompleted false, dismissed"},
                {"Ogury", 254, "OGURY_API_KEY=k&OGURY_AD_UNIT_ID=u", AdSpec.VIDEO, "impression, videoStarted, videoCompleted true, dismissed"},
                {"StartApp", 262, "STARTAPP_APP_ID=a", AdSpec.VIDEO, "impression, videoStarted, videoCompleted false, clicked, videoCompleted true, dismissed"},
                {"Verve", 264, "VERVE_ZONE_ID=z&VERVE_AD_UNIT_ID=u", AdSpec.REWARDED_VIDEO, "impression, clicked, clicked, dismissed"},
        });
    }

    final String network;
    final int typeId;
    final String ids;
    final AdSpec spec;
    final String expected;

    public NetworkPresentTest(String network, int typeId, String ids, AdSpec spec, String expected) {
        this.network = network;
        this.typeId = typeId;
        this.ids = ids;
        this.spec = spec;
        this.expected = expected;
    }

    /** The user taps each ad that the stand-ins show. */
    static void clicks(boolean on) {
        com.adcolony.sdk.AdColony.userClicks = on;
        com.inmobi.sdk.InMobiSdk.userClicks = on;
        com.applovin.sdk.AppLovinSdk.userClicks = on;
        com.tapjoy.Tapjoy.userClicks = on;
        com.chartboost.sdk.Chartboost.userClicks = on;
        com.ironsource.mediationsdk.IronSource.userClicks = on;
        com.welrenex.sautils.sdk.adsbase.Ad.userClicks = on;
        com.zenlebex.AdSdk.userClicks = on;
    }

    @After
    public void reset() {
        CoreAdapter.onActivity(null);
        clicks(false);
    }

    @Test
    public void presentsAndReportsToTheApp() throws Exception {
        clicks(true);
        com.unity3d.ads.UnityAds.skipNext = network.endsWith("skipped"); // the user skips the video
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CoreAdapter.onActivity(host);
        new NetworkModulesTest().attach();
        AdInstance4 ad = (AdInstance4) NetworkModulesTest.load(typeId, ids, spec);
        NetworkTests.Events events = new NetworkTests.Events();
        AdDispatcher dispatcher = new AdDispatcher(RuntimeEnvironment.getApplication(), "example", new LoadedAd(ad, null, 0), events, Runnable::run);
        Intent intent = new Intent(host, InterstitialActivity.class).putExtra("LOADED_AD", AdRegistry3.register(dispatcher, events));
        Robolectric.buildActivity(InterstitialActivity.class, intent).setup();
        NetworkTests.assertHeard(network, expected, events);
    }
}
