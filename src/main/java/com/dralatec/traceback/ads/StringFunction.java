/*
 * Script bridge entry passing the String first argument to AerServAdapter.parseEvent and returning
 * its result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class StringFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.parseEvent((String) args.get(0));
    }
}
