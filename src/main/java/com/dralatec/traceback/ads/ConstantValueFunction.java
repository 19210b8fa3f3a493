/*
 * Bridge function that ignores its arguments and callback and returns the SDK bridge's VunglePub.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ConstantValueFunction implements ScriptBridge.BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return AdTrackingFunctions.VungleSdkBridge.getVunglePub();
	}
}
