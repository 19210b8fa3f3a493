/*
 * Comparison node whose matches test accepts only zero or negative arguments and whose symbol text
 * is rebuilt on each call by mapping encoded values through a small static char table. Each method
 * steps the two static counters, each reduced % 128. symbol picks its table offset from the parity
 * of a counter that matches and decodeLabel also write, so the order of calls decides the offset.
 * decodeLabel reads one of three inputs, chosen by the two static flags, and passes any checked
 * exception on unchecked through rethrowUnchecked.
 */
package com.dralatec.traceback.ads;

public final class EncodedLabelA extends UnsupportedComparison {
    /**
     * The counters are static, so every instance and every call advances the same pair.
     */
    private static int stateCounterA = 1;
    private static int stateCounterB = 0;
    /**
     * While true, decodeLabel takes the byte branch and ignores its other two inputs.
     */
    private static boolean enabledFlagA = true;
    private static boolean enabledFlagB = true;
    /**
     * Subtracted from every looked-up table char before it becomes an output char.
     */
    private static int charOffset = 123;
    private static char[] encodedChars = new char[]{183, 184};

    public EncodedLabelA(ExprNode exprNode, ExprNode exprNode2, ScopedToken scopedToken) {
        super(exprNode, exprNode2, scopedToken);
    }

    @Override
    final boolean matches(int i) {
        int i10 = (stateCounterA + 103) % 128;
        stateCounterB = i10;
        int i11 = i10 % 2;
        // A positive argument picks '\n', which differs from 'c', so the node reports no match;
        // zero and negatives fall through to true.
        if ((i > 0 ? '\n' : 'c') != 'c') {
            int i12 = (stateCounterA + 61) % 128;
            stateCounterB = i12;
            int i13 = i12 % 2;
            return false;
        }
        int i14 = (stateCounterA + 53) % 128;
        stateCounterB = i14;
        int i15 = i14 % 2;
        return true;
    }

    @Override
    public final String symbol() {
        int i = (stateCounterB + 11) % 128;
        stateCounterA = i;
        // An even counter gives offset 27 and an odd one gives 127; if symbol runs first, (0 + 11)
        // % 128 = 11 is odd and the offset is 127. Interning makes equal symbols share one String
        // instance.
        return decodeLabel((int[]) null, (String) null, (i % 2 == 0 ? 1 : 0) != 0 ? 27 : 127, "").intern();
    }

    // Decodes a label by mapping each input value, in reverse order, through the encoded character table.
    private static String decodeLabel(int[] iArr, String str, int i, String str2) {
        try {
            Object obj = str2;
            Object obj2 = str;
            if (str2 != null) {
                int i2 = (stateCounterB + 89) % 128;
                stateCounterA = i2;
                if ((i2 % 2 == 0 ? ';' : 30) != 30) {
                    obj = str2.getBytes("ISO-8859-1");
                    int i9 = 9 / 0;
                } else {
                    // ISO-8859-1 yields one byte per char, so the output length equals the input
                    // string length.
                    obj = str2.getBytes("ISO-8859-1");
                }
            }
            byte[] bArr = (byte[]) obj;
            char[] cArr2 = (char[]) (str != null ? str.toCharArray() : obj2);
            char[] cArr3 = encodedChars;
            int i3 = charOffset;
            if ((enabledFlagA ? 13 : ';') != ';') {
                // Output is read back to front: for length 3, output position 0 uses input byte 2
                // and position 2 uses byte 0. Here the offset is added to the signed byte, while
                // the other two branches subtract it.
                int length = bArr.length;
                char[] cArr4 = new char[length];
                int i5 = (stateCounterA + 77) % 128;
                stateCounterB = i5;
                int i6 = i5 % 2;
                for (int i4 = 0; (i4 < length ? 29 : 72) != 72; i4++) {
                    cArr4[i4] = (char) (cArr3[bArr[(length - 1) - i4] + i] - i3);
                }
                return new String(cArr4);
            } else if ((enabledFlagB ? 1 : 0) != 1) {
                int length = iArr.length;
                char[] cArr5 = new char[length];
                int i7 = 0;
                while ((i7 < length ? 52 : 83) == 52) {
                    cArr5[i7] = (char) (cArr3[iArr[(length - 1) - i7] - i] - i3);
                    i7++;
                }
                return new String(cArr5);
            } else {
                int length = cArr2.length;
                char[] cArr6 = new char[length];
                for (int i8 = 0; i8 < length; i8++) {
                    cArr6[i8] = (char) (cArr3[cArr2[(length - 1) - i8] - i] - i3);
                }
                return new String(cArr6);
            }
        } catch (Throwable th) {
            // Any failure, including an index outside the table, leaves through the unchecked
            // rethrow rather than being handled here.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(th).
        throw (T) th;
    }
}
