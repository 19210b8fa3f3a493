package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class JsonResultSupplier implements JsonTaskDispatcher.ResultSupplier {
	private JSONObject object;
	private String key;

	JsonResultSupplier(JSONObject json, String str) {
		object = json;
		key = str;
	}

	@Override
	public final TraceRecord resolve() {
		return HttpRequestSender.postJson(object, key);
	}
}
