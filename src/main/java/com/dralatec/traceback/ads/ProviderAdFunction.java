/*
 * Script bridge entry returning AerServAdapter.getAdType for the first argument, cast to an
 * AerServ ProviderAd.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.ProviderAd;

import java.util.List;

final class ProviderAdFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getAdType((ProviderAd) args.get(0));
    }
}
