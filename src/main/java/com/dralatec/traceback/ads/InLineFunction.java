/*
 * Script bridge entry returning AerServAdapter.getInLineImpressionUris for the first argument,
 * which must be a VAST InLine.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.InLine;

import java.util.List;

final class InLineFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getInLineImpressionUris((InLine) args.get(0));
    }
}
