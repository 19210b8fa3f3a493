/*
 * Bridge function that returns AdvertisementHelper's id for the Advertisement in the first
 * argument. The callback is unused, and an empty list throws.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.model.Advertisement;

import java.util.List;

final class AdvertisementIdFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return AdvertisementHelper.advertisementId(
                (Advertisement) callArguments.get(0));
	}
}
