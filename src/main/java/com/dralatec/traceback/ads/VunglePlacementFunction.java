package com.dralatec.traceback.ads;

import com.vungle.warren.model.Placement;

import java.util.List;

// Gives the id of the Vungle placement that is its first argument.
final class VunglePlacementFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return AdvertisementHelper.placementId((Placement) callArguments.get(0));
	}
}
