package com.dralatec.traceback.ads;

/**
 * Comparison node that matches only a zero argument, treats two operands as equal in its fallback
 * only when they are the same reference, and builds its symbol from a slice of a static char
 * table. decodeLabel reads four ints as parameters: slice start, slice length, an amount
 * subtracted from each char and a rotation count. An optional bit string and a reverse flag add
 * two more steps. All three methods step the shared static counters modulo 128, and parity chooses
 * among branches.
 */
public final class EncodedLabelC extends Comparison {
    private static int stateCounterA = 0;
    private static int stateCounterB = 1;
    private static char[] encodedChars = new char[]{'B', 133};

    public EncodedLabelC(ExprNode exprNode, ExprNode exprNode2, ScopedToken scopedToken) {
        super(exprNode, exprNode2, scopedToken);
    }

    @Override
    final boolean matches(int i) {
        int i7 = (stateCounterA + 113) % 128;
        stateCounterB = i7;
        int i8 = i7 % 2;
        // Any non-zero argument gives '2', which differs from '7', so only zero reaches the true
        // paths.
        if ((i == 0 ? '7' : '2') != '7') {
            int i9 = (stateCounterA + 59) % 128;
            stateCounterB = i9;
            int i10 = i9 % 2;
            return false;
        }
        int i11 = (stateCounterB + 47) % 128;
        stateCounterA = i11;
        // Starting from stateCounterA = 0, stateCounterB becomes 113 above, and (113 + 47) % 128 =
        // 32 is even, so the first true return is taken.
        if ((i11 % 2 != 0 ? 1 : 17) != 1) {
            return true;
        }
        int length = ((Object[]) null).length;
        return true;
    }

    @Override
    final boolean compareFallback(Object obj, Object obj2) {
        int i = (stateCounterB + 93) % 128;
        stateCounterA = i;
        int i2 = i % 2;
        // This is an identity test: two distinct but equal objects give false, and two nulls give
        // true.
        if (obj == obj2) {
            int i3 = (stateCounterB + 3) % 128;
            stateCounterA = i3;
            int i4 = i3 % 2;
            int i5 = (stateCounterB + 53) % 128;
            stateCounterA = i5;
            if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                int length = ((Object[]) null).length;
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String symbol() {
        int i = (stateCounterB + 73) % 128;
        stateCounterA = i;
        int i2 = i % 2;
        // Interned so repeated calls hand back the same String instance.
        String intern = decodeLabel("", new int[0], false).intern();
        int i3 = (stateCounterA + 73) % 128;
        stateCounterB = i3;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes a label from a slice of the encoded character table: bit expansion, rotation, optional reversal and shift.
    private static String decodeLabel(String str, int[] iArr, boolean z) {
        try {
            // Without a string there is no bit string, and the slice is used as copied.
            byte[] bArr = (str != null ? (char) 1 : 'Y') != 'Y' ? str.getBytes("ISO-8859-1") : null;
            // iArr must hold at least four ints, and start plus length must stay inside
            // encodedChars.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] copyOfRange = new char[i2];
            System.arraycopy(encodedChars, i, copyOfRange, 0, i2);
            char[] cArr;
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                char c = 0;
                for (int i5 = 0; i5 < i2; i5++) {
                    if ((bArr[i5] != 1 ? 'T' : 14) != 'T') {
                        // Each output is the source char doubled, plus 1 when the byte equals 1,
                        // minus the previous output char, with 0 as the first previous value;
                        // source 5, bit 1 and previous 3 give 10 + 1 - 3 = 8.
                        cArr2[i5] = (char) (((copyOfRange[i5] << 1) + 1) - c);
                    } else {
                        cArr2[i5] = (char) ((copyOfRange[i5] << 1) - c);
                    }
                    c = cArr2[i5];
                }
                cArr = cArr2;
            } else {
                cArr = copyOfRange;
            }
            // A zero or negative rotation count leaves the order unchanged.
            if (i4 > 0) {
                int i6 = (stateCounterA + 111) % 128;
                stateCounterB = i6;
                if ((i6 % 2 == 0 ? '#' : (char) 0) != 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 1, i2);
                    System.arraycopy(cArr3, 0, cArr, i2 / i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 1, i2 - i4);
                } else {
                    char[] cArr4 = new char[i2];
                    // This is a left rotation by i4: with abcde and i4 = 2 the first two chars
                    // move to the end, giving cdeab.
                    System.arraycopy(cArr, 0, cArr4, 0, i2);
                    System.arraycopy(cArr4, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr4, i4, cArr, 0, i2 - i4);
                }
            }
            char[] cArr5;
            // The reverse flag writes chars back to front into a new array; without it the rotated
            // array is used in place.
            if (z) {
                int i7 = (stateCounterA + 63) % 128;
                stateCounterB = i7;
                int i8;
                if (i7 % 2 == 0) {
                    cArr5 = new char[i2];
                    i8 = 1;
                } else {
                    cArr5 = new char[i2];
                    i8 = 0;
                }
                for (; i8 < i2; i8++) {
                    cArr5[i8] = cArr[(i2 - i8) - 1];
                }
            } else {
                cArr5 = cArr;
            }
            if (i3 > 0) {
                int i9 = (stateCounterB + 93) % 128;
                stateCounterA = i9;
                int i10 = 0;
                while (i10 < i2) {
                    // Every char drops by iArr[2], the same value as i3, and the cast wraps
                    // results below zero around the 16-bit char range.
                    cArr5[i10] = (char) (cArr5[i10] - iArr[2]);
                    i10++;
                }
            }
            return new String(cArr5);
        } catch (Throwable th) {
            // Covers the checked exception that getBytes declares for an unknown charset and
            // passes it on unchecked.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The erased cast lets the throwable leave unchanged, so the declared return value is
        // never produced.
        throw (T) th;
    }
}
