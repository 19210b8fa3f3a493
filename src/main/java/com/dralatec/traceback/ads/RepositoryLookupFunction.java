package com.dralatec.traceback.ads;

import com.vungle.warren.persistence.Repository;

import java.util.List;

final class RepositoryLookupFunction implements BridgeFunction {

	@Override
	public Object call(List<Object> callArguments, MessageListener callback) {
		return RepositoryHelper.lookup((Repository) callArguments.get(0),
                (String) callArguments.get(1));
	}
}
