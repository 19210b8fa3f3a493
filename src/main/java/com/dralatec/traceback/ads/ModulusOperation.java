package com.dralatec.traceback.ads;

/**
 * Arithmetic node that computes the remainder of two numbers, choosing the result type from the
 * operand types, and decodes its operator symbol with BlockCipher. apply and symbol both step the
 * shared static counters modulo 128.
 */
public final class ModulusOperation extends Arithmetic {
    private static int stateCounterA = 1;
    private static int stateCounterB = 0;
    private static int[] keyTable = new int[0];

    public ModulusOperation(ExprNode exprNode, ExprNode exprNode2, ScopedToken scopedToken) {
        super(exprNode, exprNode2, scopedToken);
    }

    @Override
    public final Number apply(Number number, Number number2) {
        // Any Double operand gives a double remainder, so a zero divisor yields NaN instead of
        // throwing, and the sign follows the dividend: -7.5 % 2 is -1.5.
        if ((number instanceof Double) || (number2 instanceof Double)) {
            return Double.valueOf(number.doubleValue() % number2.doubleValue());
        }
        if ((number instanceof Long ? '?' : '9') == '9') {
            int i = (stateCounterA + 29) % 128;
            stateCounterB = i;
            int i2 = i % 2;
            // With neither operand a Long, the int remainder is used: 7 % -3 gives 1, -7 % 3 gives
            // -1, and a zero divisor throws ArithmeticException. Other Number types, such as
            // Float, also pass through intValue here.
            if ((number2 instanceof Long ? '_' : ')') != '_') {
                Integer valueOf = Integer.valueOf(number.intValue() % number2.intValue());
                int i3 = (stateCounterA + 105) % 128;
                stateCounterB = i3;
                if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                    return valueOf;
                }
                ((ModulusOperation) null).superHashCode();
                return valueOf;
            }
        }
        // Reached when either operand is a Long; the other operand is widened with longValue.
        return Long.valueOf(number.longValue() % number2.longValue());
    }

    @Override
    public final String symbol() {
        int i = (stateCounterA + 99) % 128;
        stateCounterB = i;
        int i2 = i % 2;
        // Both branches make the same call and keep one deciphered char.
        String intern = ((i2 != 0 ? '_' : 11) != '_' ? decodeLabel(new int[]{1707539756, 915820424}, 1) : decodeLabel(new int[]{1707539756, 915820424}, 1)).intern();
        int i3 = (stateCounterB + 95) % 128;
        stateCounterA = i3;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes a label from pairs of ints, each pair deciphered as a block of four chars.
    private static String decodeLabel(int[] iArr, int i) {
        int i2 = (stateCounterA + 115) % 128;
        stateCounterB = i2;
        int i3 = i2 % 2;
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length << 1)];
        // A fresh copy of the key table goes to cipherBlock on each call.
        int[] iArr2 = (int[]) keyTable.clone();
        int i4 = 0;
        while (i4 < iArr.length) {
            int i5 = (stateCounterA + 123) % 128;
            stateCounterB = i5;
            int i6 = i5 % 2;
            cArr[0] = (char) (iArr[i4] >> 16);
            cArr[1] = (char) iArr[i4];
            int i7 = i4 + 1;
            cArr[2] = (char) (iArr[i7] >> 16);
            cArr[3] = (char) iArr[i7];
            BlockCipher.cipherBlock(cArr, iArr2, false);
            int i8 = i4 << 1;
            cArr2[i8] = cArr[0];
            cArr2[i8 + 1] = cArr[1];
            cArr2[i8 + 2] = cArr[2];
            cArr2[i8 + 3] = cArr[3];
            i4 += 2;
        }
        // Keeps the first i chars of the deciphered buffer.
        return new String(cArr2, 0, i);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
