/*
 * Bridge function that registers the second argument as an SDK event listener on the VunglePub in
 * the first argument. It returns null, and a wrong type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.vungle.publisher.VunglePub;

import java.util.List;

final class PublisherInitFunction implements ScriptBridge.BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		AdTrackingFunctions.VungleSdkBridge.addEventListener((VunglePub) callArguments.get(0),
                (AdTrackingFunctions.VungleSdkBridge.SdkEventListenerProxy) callArguments.get(1));
		return null;
	}
}
