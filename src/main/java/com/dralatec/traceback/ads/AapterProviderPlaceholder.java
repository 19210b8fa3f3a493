package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The placeholder that HookRegistry names for a network whose SDK no class of the program names: no SDK class is
 * known, so it is never usable; its names are hidden strings, like every provider's.
 */
final class AapterProviderPlaceholder implements AdapterProvider {

    @Override
    public String getSdkId() {
        throw new UnsupportedOperationException("hidden string");
    }

    @Override
    public Class getSdkClass() {
        throw new UnsupportedOperationException("no SDK class is known for this placeholder");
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
