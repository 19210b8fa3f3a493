/*
 * Defers the network post of a JSON body under a key until DispatchTask calls resolve, which
 * returns NetworkClient's record for that post.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.internal.NetworkClient;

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
		return NetworkClient.postJson(object, key);
	}
}
