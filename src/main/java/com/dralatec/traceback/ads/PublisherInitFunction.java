package com.dralatec.traceback.ads;

import com.vungle.publisher.VunglePub;

import java.util.List;

final class PublisherInitFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		VunglePubAdapter.initPublisher((VunglePub) callArguments.get(0),
                (VunglePubAdapter.Config) callArguments.get(1));
		return null;
	}
}
