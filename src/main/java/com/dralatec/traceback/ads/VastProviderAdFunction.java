/*
 * Script bridge entry returning AerServAdapter.getVast for the first argument, cast to an AerServ
 * VASTProviderAd.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.VASTProviderAd;

import java.util.List;

final class VastProviderAdFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getVast((VASTProviderAd) args.get(0));
    }
}
