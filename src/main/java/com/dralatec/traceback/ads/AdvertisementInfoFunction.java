/*
 * Bridge function that returns AdvertisementHelper's info for the Advertisement in the first
 * argument. The callback is unused, and a non-Advertisement argument throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.model.Advertisement;

import java.util.List;

final class AdvertisementInfoFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return AdvertisementHelper.advertisementInfo(
                (Advertisement) callArguments.get(0));
	}
}
