package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.Placement;

import java.util.List;

final class PlacementFunction implements ScriptBridge.BridgeFunction {
    @Override
    public final Object call(List<Object> args, MessageListener messageListener) {
       	return AerServAdapter.getTrackingEvents((Placement) args.get(0));
    }

    // The Vungle placement function of the first commit, that shares this class's name.
    static final class VunglePlacementFunction implements BridgeFunction {

    	@Override
    	public Object call(List<Object> callArguments, MessageListener callback) {
    		return AdvertisementHelper.placementId((com.vungle.warren.model.Placement) callArguments.get(0));
    	}
    }
}
