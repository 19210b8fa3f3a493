/*
 * Helpers that copy, merge, convert and trim org.json objects and arrays. cloneObject makes a deep
 * copy by writing the object to text and parsing it back, optionally dropping
 * JsonKeys.strippedKey, while merge writes a second object's keys into the first in place.
 * toListWith and toMap turn arrays and objects into Java collections through pluggable extractors.
 * truncateStrings, truncateArray and truncateValue recurse through nested objects and arrays and
 * shorten long strings in place. JSON keys, log tags and the truncation suffix are built at run
 * time by decode, so the static fields it reads feed into every one of those strings.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMerger {
    /**
     * Mixed into every character decode produces, so changing it changes every decoded key, tag
     * and suffix.
     */
    private static char salt = '\ub114';
    /**
     * Rolling state kept in 0..127 by the % 128 updates spread through the methods; decode reads
     * the parity of lastIndex to choose how it steps through each character.
     */
    private static int counter = 1;
    private static int lastIndex;
    /**
     * Mixed into decode's per-character formula alongside salt.
     */
    private static long lastStamp;
    private static int fallbackCount;

    /**
     * Pulls element i out of an array; toListWith drops any element for which this returns null.
     */
    public interface ItemExtractor<T> {
        T extract(JSONArray jSONArray, int i);
    }

    /**
     * Reads one key's value; toMap stores whatever this returns, null included, since HashMap
     * accepts null values.
     */
    public interface ValueExtractor<T> {
        T extract(JSONObject jSONObject, String str);
    }

    /**
     * Deep copy with JsonKeys.strippedKey removed, made by cloneObject with z set to true; the
     * input object itself is left untouched.
     */
    public static JSONObject copyWithoutField(JSONObject jSONObject) {
        int i = counter + 71;
        lastIndex = i % 128;
        int i2 = i % 2;
        JSONObject cloneObject = cloneObject(jSONObject, true);
        int i3 = counter + 123;
        lastIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return cloneObject;
        }
        int i4 = 17 / 0;
        return cloneObject;
    }

    /**
     * Returns a new object in every branch: null input and a parse failure both give an empty
     * object rather than null. Because the copy comes from toString and the JSONObject(String)
     * parser, nested objects and arrays in the result are new instances, and editing them does not
     * touch the source.
     */
    public static JSONObject cloneObject(JSONObject jSONObject, boolean z) {
        int i = counter + 89;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 94 / 0;
        }
        if (jSONObject == null) {
            return new JSONObject();
        }
        try {
            JSONObject jSONObject2 = new JSONObject(new String(jSONObject.toString()));
            if (z) {
                int i4 = lastIndex + 65;
                counter = i4 % 128;
                int i5 = i4 % 2;
                // The key is removed from the copy, not the source, so the caller's object keeps
                // it.
                jSONObject2.remove(JsonKeys.strippedKey);
            }
            return jSONObject2;
        } catch (JSONException e2) {
            return new JSONObject();
        }
    }

    /**
     * Merge with stripping off: jSONObject gains every key of jSONObject2, and existing keys are
     * overwritten.
     */
    public static JSONObject merge(JSONObject jSONObject, JSONObject jSONObject2) {
        int i = lastIndex + 65;
        counter = i % 128;
        int i2 = i % 2;
        JSONObject merge = merge(jSONObject, jSONObject2, false);
        int i3 = counter + 47;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        return merge;
    }

    /**
     * Mutates and returns jSONObject itself, and keys from jSONObject2 win on collision: {a:1,b:2}
     * merged with {b:3} becomes {a:1,b:3}. Values are put by reference, so a nested object ends up
     * shared by both objects. A null jSONObject2 leaves the target as it was; jSONObject must be
     * non-null whenever jSONObject2 has keys.
     */
    public static JSONObject merge(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        int i = counter + 103;
        lastIndex = i % 128;
        int i2 = i % 2;
        if (jSONObject2 != null) {
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String str = keys.next();
                try {
                    jSONObject.put(str, jSONObject2.get(str));
                } catch (JSONException e) {
                    Logger2.logErrorQuiet(decode("\0\0\0\0", -576290552, "", '\0', "").intern(), decode("\0\0\0\0", 1803286870, "", '\uac37', "").intern(), e);
                }
            }
            // Runs after the copy loop and only when jSONObject2 is non-null, so it removes
            // strippedKey whether it came from jSONObject2 or was already in jSONObject.
            if (z) {
                jSONObject.remove(JsonKeys.strippedKey);
                int i3 = counter + 125;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        int i5 = counter + 73;
        lastIndex = i5 % 128;
        int i6 = i5 % 2;
        return jSONObject;
    }

    /**
     * Elements keep the runtime type opt returns (String, Number, JSONObject and so on), and the
     * cast to T happens only when the caller reads them. A null array gives null.
     */
    public static <T> List<T> toList(JSONArray jSONArray) {
        List listWith = toListWith(jSONArray, new JsonItemExtractor());
        int i = counter + 37;
        lastIndex = i % 128;
        int i2 = i % 2;
        return listWith;
    }

    /**
     * Visits indices 0..length-1 in order and keeps only non-null extractor results, so the list
     * can be shorter than the array: [1, null, 2] gives [1, 2] when the extractor maps JSON null
     * to null. A null array gives null, not an empty list; an empty array gives an empty list.
     */
    public static <T> List<T> toListWith(JSONArray jSONArray, ItemExtractor<T> itemExtractor) {
        if (jSONArray != null) {
            List<T> list = new ArrayList<>();
            int i = 0;
            while (true) {
                if (i >= jSONArray.length()) {
                    return list;
                }
                int i2 = counter + 115;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
                T extract = itemExtractor.extract(jSONArray, i);
                if (extract != null) {
                    int i4 = lastIndex + 67;
                    counter = i4 % 128;
                    if (i4 % 2 != 0) {
                        list.add(extract);
                    } else {
                        list.add(extract);
                        ((JsonMerger) null).superHashCode();
                    }
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Returns the caller's default list unchanged when the key is missing or its value is not an
     * array; otherwise it returns a new list of the array's non-null elements. Elements are not
     * converted to text, so each keeps the type opt returns. jSONObject must be non-null.
     */
    public static List<String> getStringList(JSONObject jSONObject, String str, List<String> list) {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray == null) {
            int i = lastIndex + 89;
            counter = i % 128;
            if (i % 2 == 0) {
                int i2 = 23 / 0;
            }
            return list;
        } else if (optJSONArray != null) {
            List listWith = toListWith(optJSONArray, new JsonItemExtractor());
            int i3 = counter + 81;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
            return listWith;
        } else {
            return null;
        }
    }

    /**
     * Walks every top-level name and rewrites string values longer than i characters in place,
     * recursing into nested objects and arrays through truncateValue. For a nested container
     * truncateValue returns null, so the put is skipped and the container has already been edited
     * in place. A JSONException stops the walk and is logged, and keys handled before it stay
     * truncated.
     */
    public static void truncateStrings(JSONObject jSONObject, int i) {
        try {
            JSONArray names = jSONObject.names();
            if (names != null) {
                for (int i3 = 0; i3 < names.length(); i3++) {
                    // Names are taken as strings from the names() snapshot, so the puts below
                    // don't disturb the loop.
                    String optString = names.optString(i3);
                    String truncateValue = truncateValue(jSONObject.opt(optString), i);
                    if (truncateValue != null) {
                        // A value that ends up empty is put as null, which org.json's put treats
                        // as removing the key, so empty strings vanish from objects.
                        if (truncateValue.equals("")) {
                            int i4 = counter + 1;
                            lastIndex = i4 % 128;
                            int i5 = i4 % 2;
                            truncateValue = null;
                        }
                        jSONObject.put(optString, truncateValue);
                        int i6 = lastIndex + 47;
                        counter = i6 % 128;
                        int i7 = i6 % 2;
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.logErrorQuiet(decode("\0\0\0\0", -576290552, "", '\0', "").intern(), decode("\0\0\0\0", 1195362380, "", '\0', "").intern(), e);
            return;
        }
        int i8 = lastIndex + 91;
        counter = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The same pass for arrays: each string element is replaced at its index by its shortened
     * form, and nested containers are truncated in place. Unlike truncateStrings, empty strings
     * stay in the array as empty strings.
     */
    private static void truncateArray(JSONArray jSONArray, int i) throws JSONException {
        int i2 = lastIndex + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        for (int i4 = 0; i4 < jSONArray.length(); i4++) {
            String truncateValue = truncateValue(jSONArray.opt(i4), i);
            if (truncateValue != null) {
                int i5 = counter + 123;
                lastIndex = i5 % 128;
                int i6 = i5 % 2;
                jSONArray.put(i4, truncateValue);
            }
        }
    }

    /**
     * Returns the possibly shortened text for a String and null for every other type; for
     * JSONObject and JSONArray it recurses first, so nested strings are changed in place. Numbers,
     * booleans and null pass through untouched.
     */
    private static String truncateValue(Object obj, int i) throws JSONException {
        int i2 = lastIndex + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        if (obj instanceof JSONObject) {
            int i4 = counter + 87;
            lastIndex = i4 % 128;
            int i5 = i4 % 2;
            truncateStrings((JSONObject) obj, i);
        } else if (obj instanceof JSONArray) {
            truncateArray((JSONArray) obj, i);
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Keeps the first i characters and appends a decoded suffix: with i = 3, "abcdef"
            // becomes "abc" plus the suffix, so the result can be longer than i. A string of
            // exactly i characters is kept whole, and i must be zero or more because substring(0,
            // i) rejects negatives.
            if (str.length() > i) {
                StringBuilder sb = new StringBuilder();
                sb.append(str.substring(0, i));
                sb.append(decode("\0\0\0\0", 0, "", '\ube61', "").intern());
                str = sb.toString();
                int i6 = lastIndex + 121;
                counter = i6 % 128;
                int i7 = i6 % 2;
            }
            return str;
        }
        return null;
    }

    /**
     * optString with a null fallback gives each value's text form, so numbers and booleans come
     * back as strings. A null object gives null.
     */
    public static Map<String, String> toStringMap(JSONObject jSONObject) {
        Map<String, String> map = toMap(jSONObject, new ValueExtractor<String>() {
            @Override
            public String extract(JSONObject jSONObject, String str) {
                return jSONObject.optString(str, null);
            }
        });
        int i = lastIndex + 27;
        counter = i % 128;
        int i2 = i % 2;
        return map;
    }

    /**
     * Builds a new HashMap with one entry per key, in no fixed order, each value coming from
     * valueExtractor. A null object gives null rather than an empty map.
     */
    public static <T> Map<String, T> toMap(JSONObject jSONObject, ValueExtractor<T> valueExtractor) {
        int i = counter + 11;
        lastIndex = i % 128;
        int i2 = i % 2;
        if (jSONObject != null) {
            Map<String, T> hashMap = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                int i3 = counter + 55;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
                String str = keys.next();
                hashMap.put(str, valueExtractor.extract(jSONObject, str));
            }
            return hashMap;
        }
        int i5 = lastIndex + 69;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * Builds a four-field object from the two ints and two longs, under field names made by decode
     * that are the same in both branches. When j is below zero, all four fields are -1 whatever
     * the other arguments: buildStats(3, 5, -1, 40) gives four -1 values. If a put fails, the
     * error is logged and the object is returned with the fields already set.
     */
    public static JSONObject buildStats(int i, int i2, long j, long j2) {
        JSONObject jSONObject = new JSONObject();
        // A j of 0 counts as a real value; only negatives take the -1 path.
        if (j > -1) {
            int i3 = counter + 101;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
            try {
                jSONObject.put(decode("\0\0\0\0", -1357526370, "", '\u534e', "").intern(), i);
                jSONObject.put(decode("\0\0\0\0", -1942485315, "", '\u88b8', "").intern(), i2);
                jSONObject.put(decode("\0\0\0\0", 262962519, "", '\ue199', "").intern(), j);
                jSONObject.put(decode("\0\0\0\0", -1688759580, "", '\u5144', "").intern(), j2);
            } catch (JSONException e) {
                Logger2.logErrorQuiet(decode("\0\0\0\0", -576290552, "", '\0', "").intern(), decode("\0\0\0\0", -1374622687, "", '\u0ca3', "").intern(), e);
                return jSONObject;
            }
            int i5 = lastIndex + 25;
            counter = i5 % 128;
            int i6 = i5 % 2;
            return jSONObject;
        }
        try {
            jSONObject.put(decode("\0\0\0\0", -1357526370, "", '\u534e', "").intern(), -1);
            jSONObject.put(decode("\0\0\0\0", -1942485315, "", '\u88b8', "").intern(), -1);
            jSONObject.put(decode("\0\0\0\0", 262962519, "", '\ue199', "").intern(), -1);
            jSONObject.put(decode("\0\0\0\0", -1688759580, "", '\u5144', "").intern(), -1);
        } catch (JSONException e2) {
            Logger2.logErrorQuiet(decode("\0\0\0\0", -576290552, "", '\0', "").intern(), decode("\0\0\0\0", -1374622687, "", '\u0ca3', "").intern(), e2);
        }
        return jSONObject;
    }

    /**
     * True when str fully matches any array entry read as a regex. String.matches needs the whole
     * string to match, so "ab" does not match the pattern "a". Entries are tried in order and the
     * first match returns; a null str or null array gives false, and an invalid pattern throws
     * PatternSyntaxException.
     */
    public static boolean matchesAny(String str, JSONArray jSONArray) {
        if (str != null) {
            int i = lastIndex + 45;
            counter = i % 128;
            int i2 = i % 2;
            if (jSONArray != null) {
                for (int i3 = 0; i3 < jSONArray.length(); i3++) {
                    if (str.matches(jSONArray.optString(i3))) {
                        return true;
                    }
                }
            }
        }
        int i4 = lastIndex + 107;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
            return false;
        }
        return false;
    }

    /**
     * Returns the first array entry, in array order, that is a key of jSONObject, or null when
     * none is or when either argument is null.
     */
    public static String firstExistingKey(JSONObject jSONObject, JSONArray jSONArray) {
        if (jSONObject != null && jSONArray != null) {
            int i = lastIndex + 65;
            counter = i % 128;
            int i2 = i % 2;
            for (int i3 = 0; i3 < jSONArray.length(); i3++) {
                int i4 = lastIndex + 41;
                counter = i4 % 128;
                if (i4 % 2 == 0) {
                    String optString = jSONArray.optString(i3);
                    boolean has = jSONObject.has(optString);
                    ((JsonMerger) null).superHashCode();
                    if (has) {
                        return optString;
                    }
                } else {
                    String optString2 = jSONArray.optString(i3);
                    if (jSONObject.has(optString2)) {
                        return optString2;
                    }
                }
            }
        }
        int i5 = counter + 53;
        lastIndex = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    /**
     * Builds a string as long as str2, one character per position, from str2's character combined
     * with a four-slot state array that is passed to CipherRound.mix at each step, plus salt,
     * lastStamp and fallbackCount. str3 and str seed the two state arrays, and c and i each alter
     * one slot before the loop starts.
     */
    private static String decode(String str, int i, String str2, char c, String str3) {
        Object obj = str3;
        if (str3 != null) {
            int i2 = lastIndex + 59;
            counter = i2 % 128;
            obj = str3.toCharArray();
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] charArray = (char[]) obj;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        int i3 = 42;
        if (str != null) {
            i3 = 24;
        }
        char[] charArray3 = i3 != 42 ? str.toCharArray() : null;
        char[] cArr = (char[]) charArray.clone();
        char[] cArr2 = (char[]) charArray3.clone();
        cArr[0] = (char) (cArr[0] ^ c);
        cArr2[2] = (char) (cArr2[2] + i);
        char[] cArr3 = new char[charArray2.length];
        int i4 = 0;
        while (i4 < charArray2.length) {
            int i5 = lastIndex + 73;
            counter = i5 % 128;
            if (i5 % 2 != 0) {
                CipherRound.mix(cArr, cArr2, i4);
                cArr3[i4] = (char) ((int) (charArray2[i4] ^ cArr[(i4 + 3) % 4] ^ lastStamp ^ ((long) fallbackCount) ^ salt));
                i4++;
            } else {
                CipherRound.mix(cArr, cArr2, i4);
                cArr3[i4] = (char) ((int) ((((charArray2[i4] ^ cArr[(i4 % 5) << 2]) + lastStamp) * fallbackCount) % salt));
                i4 += 121;
            }
            int i6 = lastIndex + 89;
            counter = i6 % 128;
            int i7 = i6 % 2;
        }
        return new String(cArr3);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
