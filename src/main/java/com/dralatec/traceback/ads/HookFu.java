package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

/**
 * The provider that HookRegistry names for AdMob (the entry between AdColony and AerServ). Its bridge, AdsBridge, stays out of the build (its
 * function table names 42 classes that no file holds), so it hands out a bare bridge. Its SDK is found through MobileAds; its adapter name (the
 * bridge's name too) and its SDK info are hidden strings, as in every provider.
 */
final class HookFu implements AdapterProvider {

    @Override
    public String getSdkId() {
        return getSdkClass().getName();
    }

    @Override
    public Class getSdkClass() {
        return MobileAds.class;
    }

    @Override
    public CipherEntry.XorDecoder getSdkInfo() {
        throw new UnsupportedOperationException("hidden string");
    }

    @Override
    public ScriptBridge createReporter(IAgent agent) {
        return new ScriptBridge(getAdapterName(), agent);
    }

    @Override
    public String getAdapterName() {
        throw new UnsupportedOperationException("hidden string");
    }
}
