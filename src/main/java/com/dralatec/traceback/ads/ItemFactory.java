package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class ItemFactory implements JsonUtils2.ValueExtractor {
  @Override
  public final Object extract(JSONObject json, String key) {
    return new AdsEntry(json.optJSONObject(key));
  }
}
