/*
 * Script bridge entry returning AerServAdapter.getTrackingEvents for the first argument, cast to
 * an AerServ Placement.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.Placement;

import java.util.List;

final class PlacementFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getTrackingEvents((Placement) args.get(0));
    }
}
