package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadParser {
    private ArrayList<String> keyNames;
    private Mode mode;
    private JSONObject keyAliases;
    private JSONObject valueAliases;
    private JSONObject fallbacks;

    private static final String idKey;
    private static final String typeKey;
    private static final String timestampKey;

    public PayloadParser(PayloadConfig payloadConfig) {
        this.keyNames = payloadConfig.getNames();
        this.mode = payloadConfig.getMode();
        this.keyAliases = payloadConfig.getSettings();
        this.valueAliases = payloadConfig.getExtras();
        this.fallbacks = payloadConfig.getDefaults();
    }

    public final ParsedEvent parse(JSONObject response) {
        ParsedEvent parsed = new ParsedEvent();
        // Define containers for flattened keys and matching values
        ArrayList<String> k = new ArrayList<>();
        ArrayList<String> v = new ArrayList<>();
        // In filtered mode keep only the configured keys
        JSONObject copy = null;
        switch (this.mode) {
            case FILTERED:
                copy = copyPayload(response);
                break;
            default:
                copy = response;
                break;
        }
        // Flatten key map
        flattenKeys(copy, null, k, v);
        // Resolve aliases
        k = resolveAliases(k, this.keyAliases);
        v = resolveAliases(v, this.fallbacks);
        // Return data wrapper with KVP lists
        parsed.data = new KeyValueList(k, v);

        // Fetch meta data values for root-most object
        // respect alias map for meta data
        String id = response.optString(idKey);
        String aliasedId = this.valueAliases.optString(id);
        id = (!TextUtils.isEmpty(aliasedId) && !this.valueAliases.isNull(id)) ? aliasedId : id;
        parsed.id = id;

        parsed.type = response.optString(typeKey);

        String n = response.optString(decryptString(-1980525062, (byte) 0, 183259779, (short) 82, -81).intern());
        String an = this.fallbacks.optString(n);
        n = (TextUtils.isEmpty(an) || this.fallbacks.isNull(n)) ? n : an;
        parsed.name = n;

        parsed.timestamp = response.optLong(timestampKey);
        return parsed;
    }

    /**
     * Creates a new object holding only the keys listed in the key
     * names, with their values taken from the response.
     *
     * @param response JSONObject
     * @return JSONObject
     */
    private JSONObject copyPayload(JSONObject response) {
        JSONObject copy = new JSONObject();
        Iterator<String> keys = this.keyNames.iterator();

        while(keys.hasNext()) {
            String key = keys.next();
            try {
                copy.putOpt(key, response.opt(key));
            } catch (JSONException e) {}
        }
        return copy;
    }

    /**
     * Flattens the key map: nested objects are walked recursively and
     * their values get the parent's key as a prefix, joined by a
     * separator. Nested objects themselves are not added.
     *
     * @param target JSONObject filtered payload
     * @param root String key of the parent object, or null at the top
     * @param keys ArrayList of keys for this payload
     * @param values ArrayList of values for this payload
     */
    private void flattenKeys(JSONObject target, String root, ArrayList<String> keys, ArrayList<String> values) {
        Iterator<String> it = target.keys();
        while((!it.hasNext()) != true) {
            String key;
            key = it.next();
            if (target.opt(key) instanceof JSONObject) {
                flattenKeys(target.optJSONObject(key), key, keys, values);
                continue;
            }
            String value = String.valueOf(target.opt(key));
            String k = TextUtils.isEmpty(root) ? key : root.concat(decryptString(-1980525126, (byte) 0, 183259783, (short) 84, -81).intern()).concat(key);
            keys.add(k);
            values.add(value);
        }
    }

    /**
     * Replaces every entry that has a mapping in the alias object with
     * the mapped value; all other entries are kept as they are.
     *
     * @param base ArrayList<String> of entries to look up
     * @param keyAliases JSONObject holding the aliases
     *
     * @return ArrayList<String> the resolved entries
     */
    private static ArrayList<String> resolveAliases(ArrayList<String> base, JSONObject keyAliases) {
        ArrayList<String> values = new ArrayList<>();
        Iterator<String> keys = base.iterator();

        while(keys.hasNext()) {
            String key = keys.next();
            if (!TextUtils.isEmpty(key)) {
                if (!keyAliases.isNull(key)) {
                    values.add(keyAliases.optString(key));
                } else {
                    values.add(key);
                }
            } else {
                values.add(key);
            }
        }
        return values;
    }

    // Decodes a string from the embedded table
    private static String decryptString(int seed, byte xorOffset, int idOffset, short modulo, int b) {
        StringBuilder builder = new StringBuilder();
        b += offset;
        boolean lengthFromTable = false;
        if (b == -1) {
            lengthFromTable = true;
        }
        if (lengthFromTable) {
            if (byteTable != null) {
                b = (byte)(offset + byteTable[idOffset + baseIndex]);
            } else {
                b = (short)(offset + shortTable[idOffset + baseIndex]);
            }
        }
        if (b > 0) {
            int index = (int)(idOffset + b - 2 + baseIndex + (lengthFromTable ? 1 : 0));
            char key = (char)(seed + xorKey);
            builder.append(key);
            for (int i = 1; i < b; i++) {
                if (byteTable != null) {
                    key += (byte)(byteTable[index] + modulo) ^ xorOffset;
                } else {
                    key += (short)(shortTable[index] + modulo) ^ xorOffset;
                }
                index--;
                builder.append(key);
            }
        }
        return builder.toString();
    }

    static void initConstants() {
        offset = 80; byteTable = new byte[]{}; baseIndex = -183259779; xorKey = 1980525172;
    }

    private static byte[] byteTable;
    private static short[] shortTable;
    private static int offset;
    private static int baseIndex;
    private static int xorKey;

    static {
        initConstants();
        idKey = JsonKeys.ID_KEY;
        typeKey = JsonKeys.TYPE_KEY;
        timestampKey = JsonKeys.TIMESTAMP_KEY;
    }
}
