/*
 * Holds parallel key and value lists matched by index and renders them as one string. For each key
 * index, toString appends the key, a decoded separator, the value at the same index, and the
 * separator again, so values needs at least as many entries as keys.
 */
package com.dralatec.traceback.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Represents a paired list of keys and corresponding values.
 *
 * - The {@link #toString()} method formats the pairs into a string, each key
 *   and value followed by a decoded separator.
 */
public final class KeyValueList {

    private ArrayList<String> keys;
    private ArrayList<String> values;

    /**
     * Both lists are kept as passed, not copied, so later changes by the caller show up here.
     */
    public KeyValueList(ArrayList<String> keys, ArrayList<String> values) {
        this.keys = keys;
        this.values = values;
    }

    public final ArrayList<String> getKeys()
    {return keys;}

    public final ArrayList<String> getValues()
    {return values;}

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < keys.size()) {
            builder.append(keys.get(i));
            builder.append(decodeString("").intern());
            builder.append(values.get(i));
            builder.append(decodeString("").intern());
            i++;
        }
        return builder.toString();
    }

    private static String decodeString(String input)
    {
        long seed = 7429435914273768927L;
        char[] arr = input != null ? input.toCharArray() : null;
        // The first char is the multiplier: the char at each later position is XORed with position
        // times multiplier and with the seed, and the result keeps one char fewer than the input.
        int mod = ((int)arr[0]);
        char[] chars = new char[arr.length - 1];
        for (int index = 1; index < arr.length; index++) {
            chars[index - 1] = (char) (int) (arr[index] ^ index * mod ^ seed);
        }
        return new String(chars);
    }
}
