package com.welrenex.sautils.sdk.ads.nativead;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainThreadDisplayListenerTest {
    @Test
    public void eventsFromAnyThreadReachTheListenerOnTheMainThreadInOrder() throws Exception {
        final List<String> seen = new ArrayList<>();
        NativeAdDisplayListener app = new NativeAdDisplayListener() {
            void note(String event) { seen.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other")); }
            public void adHidden(NativeAdInterface ad) { note("hidden"); }
            public void adDisplayed(NativeAdInterface ad) { note("displayed"); }
            public void adClicked(NativeAdInterface ad) { note("clicked"); }
            public void adNotDisplayed(NativeAdInterface ad) { note("notDisplayed"); }
        };
        final MainThreadDisplayListener relay = new MainThreadDisplayListener(app);
        Thread sdk = new Thread(() -> {
            relay.adDisplayed(null);
            relay.adClicked(null);
            relay.adHidden(null);
        });
        sdk.start();
        sdk.join();
        assertEquals(0, seen.size());
        ShadowLooper.idleMainLooper();
        assertEquals("[displayed@main, clicked@main, hidden@main]", seen.toString());
    }
}
