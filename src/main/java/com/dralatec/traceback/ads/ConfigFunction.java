/*
 * Script bridge entry: casts the first argument to AerServConfig and returns
 * AerServAdapter.getPlc's result.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;

import java.util.List;

final class ConfigFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getPlc((AerServConfig) args.get(0));
    }
}
