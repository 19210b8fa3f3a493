// Stand-in for the bundled ad SDK's (sautils.common) object parser (the SDK is not rebuilt): turns an
// object's fields into JSON and back through Gson.
package com.welrenex.sautils.common.parser;

import com.google.gson.Gson;

public class ObjectParser {
    private static final Gson GSON = new Gson();

    public static String serialize(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parse(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
