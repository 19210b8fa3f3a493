package com.dralatec.traceback.ads;

import com.tapjoy.Tapjoy;
import com.dralatec.traceback.IAgent;

/**
 * The provider that HookRegistry names for Tapjoy (the entry between Smaato and Unity Ads; TapjoyBridge had no provider). Its SDK is found through Tapjoy; its adapter name (the
 * bridge's name too) and its SDK info are hidden strings, as in every provider.
 */
final class HookGu implements AdapterProvider {

    @Override
    public String getSdkId() {
        return getSdkClass().getName();
    }

    @Override
    public Class getSdkClass() {
        return Tapjoy.class;
    }

    @Override
    public CipherEntry.XorDecoder getSdkInfo() {
        throw new UnsupportedOperationException("hidden string");
    }

    @Override
    public ScriptBridge createReporter(IAgent agent) {
        return new TapjoyBridge(getAdapterName(), agent);
    }

    @Override
    public String getAdapterName() {
        throw new UnsupportedOperationException("hidden string");
    }
}
