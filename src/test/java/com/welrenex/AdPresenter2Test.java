package com.welrenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.loader.LoadedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The postitial presenter's rules when the router has no view or no activity yet. */
@RunWith(RobolectricTestRunner.class)
public class AdPresenter2Test {

    @After
    public void reset() {
        CoreAdapter.onActivity(null);
        NetworkPresentTest.clicks(false);
    }

    @Test
    public void noHolderShowsNothingAndNoActivityOnlyTheView() throws Exception {
        NetworkPresentTest.clicks(true);
        CoreAdapter.onActivity(Robolectric.buildActivity(Activity.class).setup().get());
        new NetworkModulesTest().attach();
        AdInstance4 ad = (AdInstance4) NetworkModulesTest.load(223, "INMOBI_ACCOUNT_ID=a&INMOBI_PLACEMENT_ID=1&INMOBI_SLEEP_TIME=1", AdSpec.STATIC_INTERSTITIAL);
        NetworkTests.Events events = new NetworkTests.Events();
        AdDismissRouter router = new AdDismissRouter(NetworkTests.device(), "postitial", new LoadedAd(ad, null, 0), events);
        View view = new View(RuntimeEnvironment.getApplication());

        new AdPresenter2(router, view, ad, router.loadedAd).run();
        NetworkTests.settle();
        assertNull(view.getParent());
        assertNull(AdDismissRouter.getCurrentAd(router));
        assertEquals("[]", events.seen.toString());

        router.rootView = new RelativeLayout(RuntimeEnvironment.getApplication());
        RelativeLayout container = new RelativeLayout(RuntimeEnvironment.getApplication());
        container.setId(ViewIds.adContainer);
        router.rootView.addView(container);
        new AdPresenter2(router, view, ad, router.loadedAd).run();
        NetworkTests.settle();
        assertSame(container, view.getParent());
        assertSame(ad, AdDismissRouter.getCurrentAd(router));
        assertEquals("[impression]", events.seen.toString()); // the network's show never ran
    }
}
