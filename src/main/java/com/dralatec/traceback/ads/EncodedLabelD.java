package com.dralatec.traceback.ads;

/**
 * Comparison node that matches only positive arguments and derives its symbol by deciphering pairs
 * of ints with BlockCipher. matches, symbol and decodeLabel each step the shared static counters
 * modulo 128. symbol uses a counter's parity to choose how many deciphered chars to keep.
 */
public final class EncodedLabelD extends UnsupportedComparison {
    private static int stateCounterA = 1;
    private static int stateCounterB = 0;
    private static int[] keyTable = new int[0];

    public EncodedLabelD(ExprNode exprNode, ExprNode exprNode2, ScopedToken scopedToken) {
        super(exprNode, exprNode2, scopedToken);
    }

    @Override
    final boolean matches(int i) {
        int i4 = (stateCounterA + 29) % 128;
        stateCounterB = i4;
        int i5 = i4 % 2;
        if (i > 0) {
            int i7 = (stateCounterB + 109) % 128;
            stateCounterA = i7;
            int i8 = i7 % 2;
            return true;
        }
        int i6 = (stateCounterA + 51) % 128;
        stateCounterB = i6;
        if ((i6 % 2 != 0 ? 5 : 2) != 2) {
            ((EncodedLabelD) null).superHashCode();
            return false;
        }
        return false;
    }

    @Override
    public final String symbol() {
        int i = (stateCounterB + 35) % 128;
        stateCounterA = i;
        int i2 = i % 2;
        // Parity sets the kept length: from stateCounterB = 0, (0 + 35) % 128 = 35 is odd, so i2
        // is 1, 21 differs from '9', and one char is kept; an even value would keep none.
        String intern = ((i2 == 0 ? '9' : 21) != '9' ? decodeLabel(new int[]{-939797564, 866912062}, 1) : decodeLabel(new int[]{-939797564, 866912062}, 0)).intern();
        int i6 = (stateCounterA + 107) % 128;
        stateCounterB = i6;
        if ((i6 % 2 != 0 ? 'A' : 'a') != 'A') {
            return intern;
        }
        int i7 = 74 / 0;
        return intern;
    }

    // Decodes a label from pairs of ints, each pair deciphered as a block of four chars.
    private static String decodeLabel(int[] iArr, int i) {
        char[] cArr = new char[4];
        // Each int yields two chars, so the buffer is twice the int count.
        char[] cArr2 = new char[(iArr.length << 1)];
        // Cloning gives each call the same starting key values, whatever cipherBlock does to the
        // array it receives.
        int[] iArr2 = (int[]) keyTable.clone();
        for (int i2 = 0; i2 < iArr.length; i2 += 2) {
            int i3 = (stateCounterB + 21) % 128;
            stateCounterA = i3;
            int i4 = i3 % 2;
            // The high 16 bits come first, then the low 16 bits, for each int of the pair; iArr
            // needs an even length, or reading iArr[i2 + 1] goes out of bounds.
            cArr[0] = (char) (iArr[i2] >> 16);
            cArr[1] = (char) iArr[i2];
            int i5 = i2 + 1;
            cArr[2] = (char) (iArr[i5] >> 16);
            cArr[3] = (char) iArr[i5];
            BlockCipher.cipherBlock(cArr, iArr2, false);
            // Pair index i2 maps to output offset 2 * i2, so the pair starting at index 2 fills
            // chars 4 to 7.
            int i6 = i2 << 1;
            cArr2[i6] = cArr[0];
            cArr2[i6 + 1] = cArr[1];
            cArr2[i6 + 2] = cArr[2];
            cArr2[i6 + 3] = cArr[3];
        }
        // Only the first i chars are kept, so i must not exceed the buffer length.
        String str = new String(cArr2, 0, i);
        int i7 = (stateCounterA + 121) % 128;
        stateCounterB = i7;
        if (i7 % 2 == 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
