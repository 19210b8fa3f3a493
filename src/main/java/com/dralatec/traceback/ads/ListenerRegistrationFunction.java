/*
 * Script bridge entry passing the String first argument and the AerServEventRelay second argument
 * to AerServAdapter.registerListener; returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ListenerRegistrationFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
        AerServAdapter.registerListener((String)args.get(0), (AerServAdapter.AerServEventRelay)args.get(1));
        return null;
    }
}
