/*
 * Script bridge entry returning AerServAdapter.getAds for the first argument, cast to an AerServ
 * VAST model.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.VAST;

import java.util.List;

final class VastFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getAds((VAST) args.get(0));
    }
}
