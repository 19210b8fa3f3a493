/*
 * Contract every SDK provider meets: identifying strings, the SDK's class, a XorDecoder info pair,
 * and a reporter bound to an IAgent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public interface AdapterProvider {

    public String getSdkId()
        throws UnsupportedEncodingException;

    public Class getSdkClass();

    public CipherEntry.XorDecoder getSdkInfo();

    public ScriptBridge createReporter(IAgent iagent);
    public String getAdapterName();
}
