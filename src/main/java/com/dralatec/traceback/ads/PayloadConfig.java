/*
 * Reads a JSON configuration once, in the constructor, into a tag, an enabled flag, two string
 * lists, a mode and three nested JSON objects, and exposes them through getters that return the
 * stored instances. The constructor fills the lists and objects with empty defaults, then
 * parseNames sets the tag and the enabled flag. The mode string chooses FILTERED or PLAIN, and
 * only FILTERED runs parseFilters. The three objects come from one nested object and keep their
 * empty defaults when it or their key is missing or null.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PayloadConfig {
    private String tag;
    private boolean enabled;
    private ArrayList<String> names;
    private ArrayList<String> filters;
    private JSONObject settings;
    private JSONObject extras;
    private JSONObject defaults;
    private Mode mode;

    public PayloadConfig(JSONObject config) {
        // Starting values that remain whenever the matching config entries are absent.
        names = new ArrayList<>();
        filters = new ArrayList<>();
        settings = new JSONObject();
        extras = new JSONObject();
        defaults = new JSONObject();
        parseNames(config);
        String modeName = config.optString(decryptString('\0', 15, 4).intern());
        // Any other mode value selects PLAIN, which leaves names empty.
        if (modeName.equals(decryptString('\0', 19, 4).intern())) {
            mode = Mode.FILTERED;
            parseFilters(config);
        } else {
            mode = Mode.PLAIN;
        }
        // This line and the next two read the same outer key and use the inner object only when
        // both levels are non-null; otherwise the empty default set above stays.
        settings = !config.isNull(decryptString('\0', 32, 7).intern()) && !config.optJSONObject(decryptString('\0', 32, 7).intern()).isNull(decryptString('\uf478', 39, 10).intern()) ? config.optJSONObject(decryptString('\0', 32, 7).intern()).optJSONObject(decryptString('\uf478', 39, 10).intern()) : settings;
        extras = !config.isNull(decryptString('\0', 32, 7).intern()) && !config.optJSONObject(decryptString('\0', 32, 7).intern()).isNull(decryptString('\ufd4a', 49, 5).intern()) ? config.optJSONObject(decryptString('\0', 32, 7).intern()).optJSONObject(decryptString('\ufd4a', 49, 5).intern()) : extras;
        defaults = !config.isNull(decryptString('\0', 32, 7).intern()) && !config.optJSONObject(decryptString('\0', 32, 7).intern()).isNull(decryptString('\0', 54, 6).intern()) ? config.optJSONObject(decryptString('\0', 32, 7).intern()).optJSONObject(decryptString('\0', 54, 6).intern()) : defaults;
    }

    private void parseNames(JSONObject config) {
        // Both keys must be present and non-null; otherwise enabled is false and tag stays null.
        if (!config.isNull(decryptString('\uc9a1', 0, 6).intern()) && !config.isNull(decryptString('\ud0d4', 6, 9).intern())) {
            tag = config.optString(decryptString('\ud0d4', 6, 9).intern());
            JSONArray array = config.optJSONArray(decryptString('\uc9a1', 0, 6).intern());
            // The array entries replace the empty filters list only when the tag is non-empty and
            // the array has entries; an empty tag or an empty array disables the config, though
            // tag keeps the value it read.
            if (!TextUtils.isEmpty(tag) && array.length() != 0) {
                enabled = true;
                filters = new ArrayList<>(array.length());
                for (int i = 0; i < array.length(); i++) {
                    filters.add(array.optString(i));
                }
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
    }

    private void parseFilters(JSONObject config) {
        JSONArray array = config.optJSONArray(decryptString('\u8600', 26, 6).intern());

        // Empty entries are skipped, so names holds only non-empty strings, in array order.
        for (int i = 0; i < array.length(); i++) {
            String filter = array.optString(i);
            if (!TextUtils.isEmpty(filter)) {
                names.add(filter);
            }
        }
    }

    public final ArrayList<String> getNames() {
        return names;
    }

    public final Mode getMode() {
        return mode;
    }

    public final ArrayList<String> getFilters() {
        return filters;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final JSONObject getSettings() {
        return settings;
    }

    public final JSONObject getExtras() {
        return extras;
    }

    public final JSONObject getDefaults() {
        return defaults;
    }

    // Decodes a string from the embedded character table
    private static String decryptString(char key, int offset, int count) {
        char[] chars = new char[count];
        for (int j = 0; j < count; j++) {
            chars[j] = (char) (characterTable[offset + j] ^ j * xorKey ^ key);
        }
        return new String(chars);
    }

    private static char[] characterTable = {};
    private static long xorKey = -7172197102890097157L;
}
