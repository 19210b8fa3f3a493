package com.dralatec.traceback.ads;

import io.presage.Presage;
import com.dralatec.traceback.IAgent;

/**
 * The provider that HookRegistry names for Ogury (Presage). Its SDK is found through Presage; its adapter name (the
 * bridge's name too) and its SDK info are hidden strings, as in every provider.
 */
final class PresageAdapter2 implements AdapterProvider {

    @Override
    public String getSdkId() {
        return getSdkClass().getName();
    }

    @Override
    public Class getSdkClass() {
        return Presage.class;
    }

    @Override
    public CipherEntry.XorDecoder getSdkInfo() {
        throw new UnsupportedOperationException("hidden string");
    }

    @Override
    public ScriptBridge createReporter(IAgent agent) {
        return new PresageAdapter(getAdapterName(), agent);
    }

    @Override
    public String getAdapterName() {
        throw new UnsupportedOperationException("hidden string");
    }
}
