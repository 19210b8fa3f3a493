package com.dralatec.traceback.ads;

import com.vungle.warren.model.Placement;

import java.util.List;

// The Vungle placement function that the first commit held as a second PlacementFunction (PlacementFunction.2).
final class VunglePlacementFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return AdvertisementHelper.placementId((Placement) callArguments.get(0));
	}
}
