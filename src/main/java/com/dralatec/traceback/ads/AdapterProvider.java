package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.AdConfigs.AdConfig2;

import java.io.UnsupportedEncodingException;

public interface AdapterProvider {

    public String getSdkId()
        throws UnsupportedEncodingException;

    public Class getSdkClass();

    public AdConfig2 getSdkInfo();

    public ScriptBridge createReporter(IAgent iagent);
    public String getAdapterName();
}
