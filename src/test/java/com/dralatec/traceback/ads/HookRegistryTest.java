package com.dralatec.traceback.ads;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HookRegistryTest {

    // The runtime asks the registry for each usable network's bridge. The networks' names are hidden strings
    // (an empty table), so the registry stops as it is loaded and hands no bridge on.
    @Test
    public void handingTheBridgesToTheRuntimeStopsAtTheHiddenNetworkNames() {
        try {
            HookRegistry.createPluginVars(null);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
        }
    }

    // An ad event reaches the bridge's wrapper, which reports it under a hidden event name before it hands it on:
    // the decode stops it, so neither the runtime nor the game's listener gets the event.
    @Test
    public void anAdEventStopsAtTheWrappersHiddenEventName() {
        List<String> got = new ArrayList<>();
        AdListener game = (AdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AdListener.class}, (proxy, method, args) -> got.add(method.getName()));
        AmazonAdsAdapter bridge = new AmazonAdsAdapter("bridge", null);
        AdListener wrapper = bridge.new AdListenerWrapper(game, (event, data) -> got.add(event));
        try {
            wrapper.onAdDismissed(new Ad());
            fail();
        } catch (StringIndexOutOfBoundsException e) {
            assertTrue(got.isEmpty());
        }
    }
}
