/*
 * Wraps a JsonEnvelope and reads and writes fields of its JSON data, using keys produced by
 * decryptString. Records sort by a long field and then by an int field of that data. Equality and
 * hash codes instead use the envelope's id, so two records can compare as 0 yet be unequal, or the
 * reverse. applyLevel hands the data to JsonMerger.truncateStrings with the given limit. Key
 * decoding follows the same pair-wise CharCipher scheme as in SettingsState, with this class's own
 * keys.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a {@link JsonEnvelope}; records are ordered ascending by a long field, then by an int field.
 */
public final class SortedRecord implements Comparable {

    /**
     * The keys are distinct from SettingsState's, so each class decodes only its own strings.
     */
    private static char firstKey = '\uc3cd';
    private static char secondKey = '\u991d';
    private static char thirdKey = '}';
    private static char fourthKey = '\u76cf';

    private JsonEnvelope store;

    public SortedRecord(JsonEnvelope store) {
        this.store = store;
    }

    /**
     * The lock covers only fetching the object; callers such as getId then use it unlocked.
     */
    public synchronized JSONObject getJson() {
        return store.getData();
    }

    /**
     * Does nothing when the envelope has no data.
     */
    public synchronized void applyLevel(int stringLimit) {
        if (store.getData() != null) {
            JsonMerger.truncateStrings(store.getData(), stringLimit);
        }
    }

    public JsonEnvelope getStore() {
        return store;
    }

    /**
     * A missing key yields optString's default; getName below returns null instead.
     */
    public String getId() {
        return getJson().optString(decryptString("").intern());
    }

    public String getName() {
        return getJson().optString(decryptString("").intern(), null);
    }

    public void setId(String id) {
        try {
            // A JSONException from put is swallowed, leaving the id unset.
            getJson().put(decryptString("").intern(), id);
        } catch (JSONException e) {
            return;
        }
    }

    @Override
    public String toString() {
        return getJson().toString();
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal; otherwise only another SortedRecord with the same envelope id is
        // equal.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SortedRecord that = (SortedRecord) o;
        return store.getId().equals(that.store.getId());
    }

    @Override
    public int hashCode() {
        return store.getId().hashCode();
    }

    @Override
    public int compareTo(Object obj) {
        // A non-SortedRecord argument throws ClassCastException.
        SortedRecord other = (SortedRecord) obj;

        // Missing long fields read as 0, so records without it sort first when the other keys are
        // positive.
        long keyA = getJson().optLong(decryptString("").intern());
        long keyB = other.getJson().optLong(decryptString("").intern());

        if (keyA < keyB) {
            return -1;
        } else if (keyA == keyB) {
            // Tie-break on the int field; e.g. longs 5 and 5 with ints 2 and 3 give -1, and ints 3
            // and 3 give 0.
            keyA = getJson().optInt(decryptString("").intern());
            keyB = other.getJson().optInt(decryptString("").intern());
            return keyA < keyB ? -1 : (keyA == keyB) ? 0 : 1;
        }

        return 1;
    }

    private static String decryptString(String input) {
        char[] source = input != null ? input.toCharArray() : null;
        char[] target = new char[source.length];
        char[] segment = new char[2];
        for (int pointer = 0; pointer < source.length; pointer += 2) {
            segment[0] = source[pointer];
            segment[1] = source[pointer + 1];
            CharCipher.decodePair(segment, firstKey, secondKey, thirdKey, fourthKey);
            target[pointer] = segment[0];
            target[pointer + 1] = segment[1];
        }
        // the first decoded char holds the length of the result
        int length = target[0];
        return new String(target, 1, length);
    }
}
