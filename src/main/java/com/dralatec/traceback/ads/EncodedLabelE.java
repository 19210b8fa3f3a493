package com.dralatec.traceback.ads;

/**
 * Comparison node that matches only negative arguments. It decodes its symbol by looking up each
 * input value, read in reverse, in a one-entry static char table and subtracting a fixed shift.
 * decodeLabel uses the bytes of str2 while useBytesFlag is set, else the chars of str while
 * useCharsFlag is set, else the int array. Every method steps the shared static counters modulo
 * 128.
 */
public final class EncodedLabelE extends UnsupportedComparison {
    private static int stateCounterA = 1;
    private static int stateCounterB = 0;
    private static int charShift = 117;
    private static boolean useBytesFlag = true;
    private static boolean useCharsFlag = true;
    private static char[] encodedChars = new char[]{177};

    public EncodedLabelE(ExprNode exprNode, ExprNode exprNode2, ScopedToken scopedToken) {
        super(exprNode, exprNode2, scopedToken);
    }

    @Override
    final boolean matches(int i) {
        int i2 = (stateCounterB + 93) % 128;
        stateCounterA = i2;
        int i3 = i2 % 2;
        // From stateCounterB = 0, (0 + 93) % 128 = 93 is odd, so the else branch runs and any
        // argument of zero or more returns false.
        if (i3 == 0) {
            int length = ((Object[]) null).length;
            if ((i < 0 ? (char) 0 : 1) != 0) {
                return false;
            }
        } else if ((i < 0 ? 'a' : '3') == '3') {
            return false;
        }
        int i4 = (stateCounterA + 59) % 128;
        stateCounterB = i4;
        int i5 = i4 % 2;
        return true;
    }

    @Override
    public final String symbol() {
        int i = (stateCounterB + 67) % 128;
        stateCounterA = i;
        int i2 = i % 2;
        String str = "";
        // Byte.MAX_VALUE (127) is the offset added to each byte; the unused int and char inputs
        // are passed as null.
        String intern = decodeLabel((int[]) null, (String) null, Byte.MAX_VALUE, str).intern();
        int i3 = (stateCounterB + 77) % 128;
        stateCounterA = i3;
        if ((i3 % 2 == 0 ? (char) 12 : 13) != 13) {
            int i4 = ((Object[]) null).length;
            return intern;
        }
        return intern;
    }

    // Decodes a label by mapping each input value, in reverse order, through the encoded character table.
    private static String decodeLabel(int[] iArr, String str, int i, String str2) {
        String str3;
        try {
            Object obj = str2;
            Object obj2 = str;
            int i1 = (stateCounterB + 71) % 128;
            stateCounterA = i1;
            if (i1 % 2 == 0) {
                ((EncodedLabelE) null).superHashCode();
            }
            if (str2 != null) {
                // ISO-8859-1 gives one byte per char, so the output length matches the length of
                // str2.
                obj = str2.getBytes("ISO-8859-1");
                int i7 = (stateCounterA + 51) % 128;
                stateCounterB = i7;
            }
            byte[] bArr = (byte[]) obj;
            char[] cArr = (char[]) (str != null ? str.toCharArray() : obj2);
            char[] cArr3 = encodedChars;
            int i2 = charShift;
            if (useBytesFlag) {
                int i8 = (stateCounterB + 7) % 128;
                stateCounterA = i8;
                int length = bArr.length;
                char[] cArr4 = new char[length];
                int i3 = 0;
                while (i3 < length) {
                    // The signed byte plus the offset indexes the table, read in reverse: for a
                    // length-4 input, output position 1 reads byte 2.
                    cArr4[i3] = (char) (cArr3[bArr[(length - 1) - i3] + i] - i2);
                    i3++;
                }
                str3 = new String(cArr4);
            } else {
                if (useCharsFlag) {
                    int length2 = cArr.length;
                    char[] cArr5 = new char[length2];
                    for (int i4 = 0; i4 < length2; i4++) {
                        // The char and int branches subtract the offset instead of adding it, so
                        // one offset value points at different table slots than in the byte
                        // branch.
                        cArr5[i4] = (char) (cArr3[cArr[(length2 - 1) - i4] - i] - i2);
                    }
                    str3 = new String(cArr5);
                } else {
                    int length3 = iArr.length;
                    char[] cArr6 = new char[length3];
                    for (int i5 = 0; i5 < length3; i5++) {
                        cArr6[i5] = (char) (cArr3[iArr[(length3 - 1) - i5] - i] - i2);
                    }
                    str3 = new String(cArr6);
                }
            }
            return str3;
        } catch (Throwable th) {
            // Checked exceptions from getBytes and any lookup failure leave through the unchecked
            // rethrow.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
