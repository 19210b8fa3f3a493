package com.zenlebex.views;

import static org.junit.Assert.assertEquals;

import com.zenlebex.core.AdSizeCode;
import com.zenlebex.models.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    @Test
    public void sizedBannerLoadsAndReportsItsImpression() {
        AdView view = new AdView(RuntimeEnvironment.getApplication());
        view.setAdSize(AdSize.SIZE_300x250);
        assertEquals(AdSizeCode.SIZE_300x250, view.adSize);

        final List<String> events = new ArrayList<>();
        view.load("zone", new AdView.Listener() {
            public void onAdClick() { events.add("click"); }
            public void onAdLoadFailed(Throwable th) { events.add("failed"); }
            public void onAdImpression() { events.add("impression"); }
            public void onAdLoaded() { events.add("loaded"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[loaded, impression]", events.toString());
    }
}
