/*
 * Script bridge entry returning AerServAdapter.getWrapperImpressionUris for the first argument,
 * cast to a VAST Wrapper.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.Wrapper;

import java.util.List;

final class WrapperFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getWrapperImpressionUris((Wrapper) args.get(0));
    }
}
