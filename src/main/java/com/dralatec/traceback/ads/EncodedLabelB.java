/*
 * Comparison node that matches non-negative arguments and builds its symbol text by unscrambling a
 * char sequence with CharPermuter and a fixed 64-bit seed. matches, symbol and decodeLabel all
 * step the shared static counters modulo 128, and the parity of those counters picks between
 * branches.
 */
package com.dralatec.traceback.ads;

public final class EncodedLabelB extends UnsupportedComparison {
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static long encodedSeed = 2775117360274399013L;

    public EncodedLabelB(ExprNode exprNode, ExprNode exprNode2, ScopedToken scopedToken) {
        super(exprNode, exprNode2, scopedToken);
    }

    @Override
    final boolean matches(int i) {
        int i2 = (stateCounterB + 123) % 128;
        stateCounterA = i2;
        // Starting from stateCounterB = 1, (1 + 123) % 128 = 124 is even, so the plain i >= 0 test
        // decides and a negative argument ends at false.
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            int i3 = 3 / 0;
            if ((i >= 0 ? (char) 0 : 1) != 1) {
                return true;
            }
        } else if (i >= 0) {
            return true;
        }
        int i4 = (stateCounterB + 103) % 128;
        stateCounterA = i4;
        if (i4 % 2 != 0) {
            int i5 = 34 / 0;
            return false;
        }
        return false;
    }

    @Override
    public final String symbol() {
        int i = (stateCounterB + 33) % 128;
        stateCounterA = i;
        String intern;
        if ((i % 2 == 0 ? '7' : '@') != '7') {
            intern = decodeLabel("").intern();
            ((EncodedLabelB) null).superHashCode();
        } else {
            // The decoded label is interned so repeated calls return the same String instance.
            intern = decodeLabel("").intern();
        }
        int i4 = (stateCounterA + 17) % 128;
        stateCounterB = i4;
        if ((i4 % 2 == 0 ? 'P' : 26) != 'P') {
            return intern;
        }
        int i5 = 4 / 0;
        return intern;
    }

    // Decodes a label by unscrambling its characters and xor-ing them with a key derived from the seed.
    private static String decodeLabel(String str) {
        int i = (stateCounterB + 27) % 128;
        stateCounterA = i;
        int i2 = i % 2;
        char[] cArr = (str != null ? 'I' : '7') != '7' ? str.toCharArray() : null;
        // The first four chars of the permuted array act as a key; only chars from index 4 on
        // become output.
        char[] shuffle = CharPermuter.shuffle(encodedSeed, cArr);
        int i4 = (stateCounterB + 47) % 128;
        stateCounterA = i4;
        int i5 = i4 % 2;
        for (int i6 = 4; (i6 < shuffle.length ? 2 : 'Q') == 2; i6++) {
            int i7 = (stateCounterA + 15) % 128;
            stateCounterB = i7;
            int i8 = i7 % 2;
            // Each char is xored with one of the four key chars, cycling by index, and with its
            // distance past the key times the seed, cut to the low 16 bits; at index 6 that is
            // shuffle[2] and 2 * encodedSeed.
            shuffle[i6] = (char) ((int) ((((long) shuffle[i6]) ^ ((long) shuffle[i6 % 4])) ^ (((long) (i6 - 4)) * encodedSeed)));
        }
        // Drops the four key chars, so the label is four chars shorter than the permuted array.
        return new String(shuffle, 4, shuffle.length - 4);
    }

    /**
     * Exposes the inherited hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
