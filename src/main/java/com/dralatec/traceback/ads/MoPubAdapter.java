package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

/**
 * The provider that HookRegistry names for MoPub. No MoPub bridge is left, so it hands out a bare bridge, as the AdColony provider does. Its SDK is found through MoPub; its adapter name (the
 * bridge's name too) and its SDK info are hidden strings, as in every provider.
 */
final class MoPubAdapter implements AdapterProvider {

    @Override
    public String getSdkId() {
        return getSdkClass().getName();
    }

    @Override
    public Class getSdkClass() {
        return MoPub.class;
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
