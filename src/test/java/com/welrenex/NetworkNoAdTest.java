package com.welrenex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.AdEngineImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** The reasons a network gives no ad, each its own marker: no activity, ignored on phones, version not allowed, missing ids. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NetworkNoAdTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        return Arrays.asList(new Object[][] {
                {"AdColony", 219, "AD_COLONY_APP_ID=a&AD_COLONY_ZONE_ID=z", AdSpec.REWARDED_VIDEO, "NoActivityCallback ForwardingListener ListenerAdapterA AdCallbackWrapper"},
                {"InMobi", 223, "INMOBI_ACCOUNT_ID=a&INMOBI_PLACEMENT_ID=1", AdSpec.STATIC_INTERSTITIAL, "NoActivityAd SdkHolder VersionNotAllowedAd MissingIdsAd"},
                {"AppLovin", 226, "APPLOVIN_SDK_KEY=k&APPLOVIN_ZONE_ID=z", AdSpec.VIDEO, "DisplayListenerAdapter PhoneIgnoredAd ConsentInvalidAd -"},
                {"Tapjoy", 232, "TAPJOY_SDK_KEY=k&TAPJOY_PLACEMENT_NAME=p", AdSpec.REWARDED_VIDEO, "- IgnoredOnPhone TapjoyDeviceUnsupported TapjoyMissingSdkKey"},
                {"Chartboost", 236, "CHARTBOOST_APP_ID=a&CHARTBOOST_APP_SIGNATURE=s", AdSpec.REWARDED_VIDEO, "NoActivityAdapter IgnoredOnPhoneAd UnsupportedAdapter MissingAppIdAdapter"},
                {"IronSource", 240, "IRONSOURCE_APP_KEY=k&IRONSOURCE_INSTANCE_ID=0", AdSpec.VIDEO, "IronSourceNoActivity IronSourceIgnoredOnPhone IronSourceVersionNotAllowed -"},
                {"Unity", 246, "UNITY_GAMEID=g&UNITY_PLACEMENT_ID=p", AdSpec.REWARDED_VIDEO, "- ListenerAdapter UnityDeviceRejectedAd ReportCallback"},
                {"Ogury", 254, "OGURY_API_KEY=k&OGURY_AD_UNIT_ID=u", AdSpec.REWARDED_VIDEO, "OguryNoActivity OguryIgnoredOnPhone OguryVersionNotAllowed VideoListenerAdapter"},
                {"StartApp", 262, "STARTAPP_APP_ID=a", AdSpec.STATIC_INTERSTITIAL, "NoActivityAd StartAppPhoneIgnoredAd StartAppConsentInvalidAd -"},
                {"Verve", 264, "VERVE_ZONE_ID=z&VERVE_AD_UNIT_ID=u", AdSpec.REWARDED_VIDEO, "AdSourceHolder VerveBridge WrongDeviceResult -"},
        });
    }

    final String network;
    final int typeId;
    final String ids;
    final AdSpec spec;
    /** The marker for each reason in turn, "-" where the network has no such check. */
    final String expected;

    public NetworkNoAdTest(String network, int typeId, String ids, AdSpec spec, String expected) {
        this.network = network;
        this.typeId = typeId;
        this.ids = ids;
        this.spec = spec;
        this.expected = expected;
    }

    @After
    public void detach() {
        AdEngineImpl.detachAll();
    }

    String reason(int index, String config) throws Exception {
        if (expected.split(" ")[index].equals("-")) {
            return "-";
        }
        return NetworkModulesTest.load(typeId, config, spec).getClass().getSimpleName();
    }

    @Test
    public void noAdReasons() throws Exception {
        AdEngineImpl.detachAll();
        String noActivity = reason(0, ids);
        AdEngineImpl.newAttach(Robolectric.buildActivity(Activity.class).setup().get());
        String phone = reason(1, ids + "&IGNORE_ON_PHONE=true");
        String version = reason(2, ids + "&ALLOW_VERSIONS_ABOVE=99&SKIP_VERSIONS_LESS_THAN=99");
        String missingIds = reason(3, "UNRELATED=1");
        assertEquals(network, expected, String.join(" ", noActivity, phone, version, missingIds));
    }
}
