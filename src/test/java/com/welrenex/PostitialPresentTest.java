package com.welrenex;


import android.app.Activity;
import android.content.Intent;

import com.welrenex.activities.PostitialActivity;
import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.loader.LoadedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Per network: the postitial's ad, loaded through the network's stand-in, shown by AdPresenter2 in the postitial's activity. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PostitialPresentTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> networks() {
        List<Object[]> all = new ArrayList<Object[]>(NetworkPresentTest.networks());
        all.removeIf(n -> n[0].equals("StartApp") || n[0].equals("Verve") // no branch of AdPresenter2
                || n[0].equals("Unity skipped"));
        return all;
    }

    final String network;
    final int typeId;
    final String ids;
    final AdSpec spec;
    final String expected;

    public PostitialPresentTest(String network, int typeId, String ids, AdSpec spec, String expected) {
        this.network = network;
        this.typeId = typeId;
        this.ids = ids;
        this.spec = spec;
        this.expected = expected;
    }

    @After
    public void reset() {
        CoreAdapter.onActivity(null);
        NetworkPresentTest.clicks(false);
    }

    @Test
    public void networkShowsThePostitialAndReportsToTheApp() throws Exception {
        NetworkPresentTest.clicks(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CoreAdapter.onActivity(host);
        new NetworkModulesTest().attach();
        AdInstance4 ad = (AdInstance4) NetworkModulesTest.load(typeId, ids, spec);
        NetworkTests.Events events = new NetworkTests.Events();
        AdDismissRouter router = new AdDismissRouter(NetworkTests.device(), "postitial", new LoadedAd(ad, null, 0), events);
        Intent intent = new Intent(host, PostitialActivity.class).putExtra("LOADED_AD", AdRegistry2.register(router, events));
        Robolectric.buildActivity(PostitialActivity.class, intent).setup();
        // The postitial's listeners hear what the interstitial's do.
        NetworkTests.assertHeard(network, expected, events);
    }
}
