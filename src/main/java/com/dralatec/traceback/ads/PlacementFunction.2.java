package com.dralatec.traceback.ads;

import com.vungle.warren.model.Placement;

import java.util.List;

final class PlacementFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return AdvertisementHelper.placementId((Placement) callArguments.get(0));
	}
}
