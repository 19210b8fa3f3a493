package com.dralatec.traceback.ads;

import java.util.List;

final class ConstantValueFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return VunglePubAdapter.constantValue();
	}
}
