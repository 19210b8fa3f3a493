/*
 * Bridge function that loads a placement through PresenterEventBridge, using the Repository and
 * the String passed as the first two arguments.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.persistence.Repository;

import java.util.List;

final class RepositoryLookupFunction implements ScriptBridge.BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return AdTrackingFunctions.PresenterEventBridge.loadPlacement((Repository) callArguments.get(0),
                (String) callArguments.get(1));
	}
}
