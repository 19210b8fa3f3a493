package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

/**
 * The provider that HookRegistry names for Millennial Media. Its SDK is found through MMSDK; its adapter name (the
 * bridge's name too) and its SDK info are hidden strings, as in every provider.
 */
final class MillennialAdapter implements AdapterProvider {

    @Override
    public String getSdkId() {
        return getSdkClass().getName();
    }

    @Override
    public Class getSdkClass() {
        return MMSDK.class;
    }

    @Override
    public CipherEntry.XorDecoder getSdkInfo() {
        throw new UnsupportedOperationException("hidden string");
    }

    @Override
    public ScriptBridge createReporter(IAgent agent) {
        return new MillennialLoader(getAdapterName(), agent);
    }

    @Override
    public String getAdapterName() {
        throw new UnsupportedOperationException("hidden string");
    }
}
