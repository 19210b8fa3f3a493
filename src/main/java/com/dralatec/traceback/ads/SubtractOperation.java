package com.dralatec.traceback.ads;

/**
 * Arithmetic node that subtracts its second operand from its first, picking Double, Long or
 * Integer results from the operand types. It decodes its operator symbol from two ints with
 * BlockCipher. apply, symbol and decodeLabel step the shared static counters modulo 128, and their
 * parity chooses apply's first branch.
 */
public final class SubtractOperation extends Arithmetic {
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static int[] keyTable = new int[0];

    public SubtractOperation(ExprNode exprNode, ExprNode exprNode2, ScopedToken scopedToken) {
        super(exprNode, exprNode2, scopedToken);
    }

    @Override
    public final Number apply(Number number, Number number2) {
        int i = (stateCounterB + 11) % 128;
        stateCounterA = i;
        // From stateCounterB = 1, (1 + 11) % 128 = 12 is even, so the operand type tests below
        // run.
        if ((i % 2 != 0 ? ',' : (char) 14) != 14) {
            int i2 = ((Object[]) null).length;
        } else if ((number instanceof Double ? 'Z' : (char) 3) == 3) {
            if ((number2 instanceof Double ? 30 : 'y') != 30) {
                if (!(number instanceof Long)) {
                    int i3 = (stateCounterB + 45) % 128;
                    stateCounterA = i3;
                    int i4 = i3 % 2;
                    if (!(number2 instanceof Long)) {
                        // Int subtraction wraps on overflow: Integer.MAX_VALUE - (-1) gives
                        // Integer.MIN_VALUE.
                        Integer valueOf = Integer.valueOf(number.intValue() - number2.intValue());
                        return valueOf;
                    }
                }
                // Taken when at least one operand is a Long; the other is widened, and overflow
                // wraps in 64 bits the same way.
                Long valueOf2 = Long.valueOf(number.longValue() - number2.longValue());
                return valueOf2;
            }
        }
        // Double results follow IEEE 754 rounding, so 0.3 - 0.1 gives 0.19999999999999998 rather
        // than 0.2.
        Double valueOf3 = Double.valueOf(number.doubleValue() - number2.doubleValue());
        int i2 = (stateCounterB + 37) % 128;
        stateCounterA = i2;
        return valueOf3;
    }

    @Override
    public final String symbol() {
        int i = (stateCounterA + 115) % 128;
        stateCounterB = i;
        // Both calls are identical and keep one char, so the parity test leaves the result
        // unchanged.
        String intern = ((i % 2 == 0 ? 0 : 1) != 1 ? decodeLabel(new int[]{685162722, 103872264}, 1) : decodeLabel(new int[]{685162722, 103872264}, 1)).intern();
        int i2 = (stateCounterA + 125) % 128;
        stateCounterB = i2;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            return intern;
        }
        ((SubtractOperation) null).superHashCode();
        return intern;
    }

    // Decodes a label from pairs of ints, each pair deciphered as a block of four chars.
    private static String decodeLabel(int[] iArr, int i) {
        int i2 = (stateCounterA + 77) % 128;
        stateCounterB = i2;
        int i3 = i2 % 2;
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length << 1)];
        // Each call hands cipherBlock its own copy of the key table.
        int[] iArr2 = (int[]) keyTable.clone();
        int i4 = (stateCounterA + 123) % 128;
        stateCounterB = i4;
        for (int i6 = 0; i6 < iArr.length; i6 += 2) {
            int i7 = (stateCounterA + 71) % 128;
            stateCounterB = i7;
            int i8 = i7 % 2;
            cArr[0] = (char) (iArr[i6] >> 16);
            cArr[1] = (char) iArr[i6];
            int i9 = i6 + 1;
            cArr[2] = (char) (iArr[i9] >> 16);
            cArr[3] = (char) iArr[i9];
            BlockCipher.cipherBlock(cArr, iArr2, false);
            // The output offset is twice the pair index, so the pair at index 0 fills chars 0 to
            // 3.
            int i10 = i6 << 1;
            cArr2[i10] = cArr[0];
            cArr2[i10 + 1] = cArr[1];
            cArr2[i10 + 2] = cArr[2];
            cArr2[i10 + 3] = cArr[3];
        }
        // With one pair of ints the buffer holds four chars, of which symbol keeps the first one.
        return new String(cArr2, 0, i);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
