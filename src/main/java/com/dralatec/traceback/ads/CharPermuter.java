package com.dralatec.traceback.ads;

public final class CharPermuter {
    // Chars whose key bit is set go to the first four slots while there is room; the rest follow from index 4.
    public static char[] shuffle(long key, char[] data) {
        char[] result = new char[data.length];
        int lo = 0;
        int hi = 4;
        int i = 0;
        while (i < data.length) {
            if ((key >>> i & 1L) == 1L && lo < 4 || hi >= result.length) {
                result[lo] = data[i];
                lo++;
                i += 1;
            } else {
                result[hi] = data[i];
                hi++;
                i += 1;
            }
        }
        return result;
    }
}
