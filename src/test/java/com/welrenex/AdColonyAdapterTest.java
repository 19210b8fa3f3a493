package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.welrenex.android.configuration.AdSpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdColonyAdapterTest {

    static final String IDS = "AD_COLONY_APP_ID=app1&AD_COLONY_ZONE_ID=zone1";

    @Before
    @After
    public void detach() {
        CoreAdapter.onActivity(null);
    }

    static Map<String, String> consent(boolean applies, boolean consented) {
        Map<String, String> p = new HashMap<>();
        p.put("GDPR_APPLIES", String.valueOf(applies));
        p.put("GDPR_CONSENT_AVAILABLE", String.valueOf(consented));
        return p;
    }

    /** The module loads a rewarded interstitial and hands on consent (its show: NetworkPresentTest). */
    @Test
    public void loadsWithConsent() throws Exception {
        CoreAdapter.onActivity(Robolectric.buildActivity(Activity.class).setup().get());
        CoreAdapter module = new CoreAdapter(NetworkTests.device(), NetworkTests.source(219, IDS), NetworkTests.EXECUTOR);

        AdCallbackMarker ad = NetworkTests.load(module.getAdapter(), AdSpec.REWARDED_VIDEO, consent(true, true));

        assertTrue(ad instanceof AdColonyInterstitialAd);
        assertTrue(AdColony.getAppOptions().getGDPRRequired());
        assertEquals("1", AdColony.getAppOptions().getGDPRConsentString());
    }

    /** An unfilled request gives no ad (the other reasons are in NetworkNoAdTest). */
    @Test
    public void noFill() throws Exception {
        CoreAdapter.onActivity(Robolectric.buildActivity(Activity.class).setup().get());
        CoreAdapter module = new CoreAdapter(NetworkTests.device(), NetworkTests.source(219, IDS), NetworkTests.EXECUTOR);
        AdColony.noFill = true;
        try {
            assertTrue(NetworkTests.load(module.getAdapter(), AdSpec.STATIC_INTERSTITIAL, consent(false, false)) instanceof NoFillCallback);
        } finally {
            AdColony.noFill = false;
        }
    }

    /** A config with an app id but no zone id is refused before AdColony is configured or asked. */
    @Test
    public void appIdWithoutZoneIdGivesNoAd() throws Exception {
        CoreAdapter.onActivity(Robolectric.buildActivity(Activity.class).setup().get());
        CoreAdapter module = new CoreAdapter(NetworkTests.device(), NetworkTests.source(219, "AD_COLONY_APP_ID=app1"), NetworkTests.EXECUTOR);

        assertEquals(AdCallbackWrapper.class, NetworkTests.load(module.getAdapter(), AdSpec.REWARDED_VIDEO, consent(false, false)).getClass());
    }

    /** The engine finds the module for an ad source by its type id, and consent withheld reaches AdColony as "0". */
    @Test
    public void moduleByTypeIdAndWithheldConsent() throws Exception {
        AdInfoProvider module = NetworkTests.device().loadModule("219", NetworkTests.source(219, IDS), NetworkTests.EXECUTOR);
        assertTrue(module instanceof CoreAdapter);

        CoreAdapter.onActivity(Robolectric.buildActivity(Activity.class).setup().get());
        NetworkTests.load(module.getAdapter(), AdSpec.STATIC_INTERSTITIAL, consent(true, false));
        assertTrue(AdColony.getAppOptions().getGDPRRequired());
        assertEquals("0", AdColony.getAppOptions().getGDPRConsentString());
    }
}
