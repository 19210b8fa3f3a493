/*
 * Exposes counts and name and item lists from the BaseConfig data object, plus two settings
 * booleans. The four data getters only delegate to getData(), while isCached and isLoaded read a
 * key built by decodeChars and default to true. Each method advances the static counters cursor
 * and stepCounter, adding a constant and keeping the result mod 128, and the parity of those sums
 * selects branches.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class KeysSection extends BaseConfig {
    public KeysSection(Config config) {
        init(config);
    }

    public final List<String> getNames() {
        int i = cursor + 109;
        stepCounter = i % 128;
        int i2 = i % 2;
        List<String> names = getData().getNames();
        int i3 = stepCounter + 97;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return names;
    }

    public final int getCount() {
        int count;
        int i = cursor + 79;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            count = getData().getCount();
        } else {
            count = getData().getCount();
            int i2 = 56 / 0;
        }
        return count;
    }

    public final List<String> getItems() {
        List<String> items;
        int i = cursor + 85;
        stepCounter = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            items = getData().getItems();
        } else {
            items = getData().getItems();
            KeysSection section = null;
            section.hashCode();
        }
        return items;
    }

    public final int getSize() {
        int size;
        int i = cursor + 121;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            size = getData().getSize();
        } else {
            size = getData().getSize();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return size;
    }

    public final boolean isCached() {
        int i = cursor + 37;
        stepCounter = i % 128;
        int i2 = i % 2;
        // optBoolean with default true also returns true when the value is present but is neither
        // a boolean nor a boolean string.
        boolean z = getSettings().optBoolean(decodeChars(null, null, 127, "").intern(), true);
        int i3 = cursor + 51;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    public final boolean isLoaded() {
        int i = stepCounter + 1;
        cursor = i % 128;
        int i2 = i % 2;
        // Reads the same key as isCached, built with identical arguments, so both return the same
        // value for the same settings.
        boolean z = getSettings().optBoolean(decodeChars(null, null, 127, "").intern(), true);
        int i3 = cursor + 113;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    // Counters that steer the control-flow obfuscation branches.
    private static int stepCounter = 1;
    private static int cursor = 0;
    /**
     * Subtracted from every table char that decodeChars picks.
     */
    private static int shiftKey = 280;
    /**
     * Never reassigned in this class, so decodeChars always takes its first branch and the later
     * two branches are not reached.
     */
    private static boolean reverseMode = true;
    private static boolean forwardMode = true;
    private static char[] charTable = {};

    // Rebuilds a string from the character table, reading the indices backwards.
    private static String decodeChars(int[] indices, String str, int delta, String encoded) {
        byte[] bArrBytes = null;
        char[] cArrToCharArray = null;
        // Comparing the ternary result with 81 only checks encoded for null.
        if ((encoded != null ? 81 : 83) == 81) {
            int i = cursor + 117;
            stepCounter = i % 128;
            int i2 = i % 2;
            try {
                bArrBytes = encoded.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            int i3 = stepCounter + 55;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }
        if ((str != null ? '/' : (char) 0) == '/') {
            cArrToCharArray = str.toCharArray();
        }
        char[] cArr = charTable;
        int i5 = shiftKey;
        if (reverseMode) {
            // Output char i comes from byte n-1-i, shifted by delta and reduced by shiftKey: bytes
            // {2, 5} with delta 127 give charTable[132] - 280, then charTable[129] - 280.
            char[] cArr2 = new char[bArrBytes.length];
            for (int i6 = 0; i6 < cArr2.length; i6++) {
                cArr2[i6] = (char) ((cArr[bArrBytes[(cArr2.length - 1) - i6] + delta]) - i5);
            }
            return new String(cArr2);
        }
        if (forwardMode) {
            // Same back-to-front walk over str's chars, but delta is subtracted from the index
            // instead of added.
            char[] cArr3 = new char[cArrToCharArray.length];
            int i7 = 0;
            while ((i7 < cArr3.length ? 'O' : 'b') == 'O') {
                cArr3[i7] = (char) ((cArr[cArrToCharArray[(cArr3.length - 1) - i7] - delta]) - i5);
                i7++;
            }
            return new String(cArr3);
        }
        // Reads the indices array back to front, also subtracting delta.
        char[] cArr4 = new char[indices.length];
        for (int i12 = 0; i12 < cArr4.length; i12++) {
            cArr4[i12] = (char) ((cArr[indices[(cArr4.length - 1) - i12] - delta]) - i5);
        }
        return new String(cArr4);
    }

    /**
     * Lets the checked UnsupportedEncodingException leave decodeChars undeclared; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
