package com.cydero.ads.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtils {
    /**
     * A JSON object of the map's entries, all values as strings.
     */
    public static String toJsonString(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    /**
     * The strings of a JSON array, e.g. ["a","b"]; a null or empty text gives an empty list.
     */
    public static List<String> toListString(String json) throws JSONException {
        List<String> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
