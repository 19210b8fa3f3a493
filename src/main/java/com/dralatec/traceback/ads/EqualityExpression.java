/*
 * Comparison operator node whose hooks decide a result from a comparison value or from the two
 * operands themselves. matches answers true for any nonzero comparison result, and compareFallback
 * answers true whenever the two references differ. symbol supplies the operator text through
 * decodeString. Every method also advances the shared static counters counter and state, each kept
 * in 0..127 by the modulo.
 */
package com.dralatec.traceback.ads;

public final class EqualityExpression extends Comparison {
    private static int state;
    private static int offset;
    private static long mask;
    private static char salt = '\u975a';
    private static int counter = 1;

    public EqualityExpression(ExprNode left, ExprNode right, ScopedToken token) {
        super(left, right, token);
    }

    @Override
    final boolean matches(int comparisonResult) {
        // A result of 0 gives false; any other value, negative or positive, gives true, so both -1
        // and 5 return true.
        if ((comparisonResult != 0 ? 1 : 0) != 0) {
            int nextState = counter + 123;
            state = nextState % 128;
            if (nextState % 2 != 0) {
            }
            int nextCounter = state + 113;
            counter = nextCounter % 128;
            int parity = nextCounter % 2;
            return true;
        }
        return false;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    final boolean compareFallback(Object left, Object right) {
        // Uses reference identity, not equals: two distinct String objects with the same text
        // still give true.
        if ((left != right ? 1 : 0) != 1) {
            int nextCounter = state + 17;
            counter = nextCounter % 128;
            int parity = nextCounter % 2;
            return false;
        }
        int nextState = counter + 35;
        state = nextState % 128;
        if (nextState % 2 != 0) {
        }
        return true;
    }

    @Override
    public final String symbol() {
        int nextCounter = state + 121;
        counter = nextCounter % 128;
        int parity = nextCounter % 2;
        // The decoded string is interned, so repeated calls hand back the same instance.
        String result = decodeString("\0\0\0\0", 0, "", '\u408e', "").intern();
        int nextState = counter + 21;
        state = nextState % 128;
        if ((nextState % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((EqualityExpression) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String str1, int hash2, String str2, char keyChar, String str3) {
        char[] charKey, chars1, chars2;
        boolean hasStr3 = str3 != null;
        charKey = hasStr3 ? str3.toCharArray() : null;
        if ((str2 != null ? 57 : 62) == 57) {
            int nextState = counter + 77;
            state = nextState % 128;
            int hash3 = nextState % 2;
            chars1 = str2.toCharArray();
        } else {
            chars1 = null;
        }
        if (str1 != null) {
            chars2 = str1.toCharArray();
            int nextState = counter + 121;
            state = nextState % 128;
            if (nextState % 2 != 0) {
            }
        } else {
            chars2 = null;
        }
        // Works on copies so the caller's arrays stay unchanged; the first key char is XORed with
        // keyChar and hash2 is added to the third char of the str1 copy before any mixing.
        char[] keyCopy = charKey.clone();
        char[] str1Copy = chars2.clone();
        keyCopy[0] = (char) (keyChar ^ keyCopy[0]);
        str1Copy[2] += (char) hash2;
        int length = chars1.length;
        char[] result = new char[length];
        int i = 0;
        // Output length equals str2's length; at each position CipherRound.mix updates both
        // copies, then the char is XORed with keyCopy[(i + 3) % 4] and the mask, offset and salt
        // fields, so position 0 reads keyCopy[3] and position 1 reads keyCopy[0].
        while ((i < length ? 40 : 13) == 40) {
            int nextCounter = state + 59;
            counter = nextCounter % 128;
            int hash5 = nextCounter % 2;
            CipherRound.mix(keyCopy, str1Copy, i);
            int index = (i + 3) % 4;
            result[i] = (char) (chars1[i] ^ keyCopy[index] ^ mask ^ offset ^ salt);
            i++;
            int afterCounter = state + 25;
            counter = afterCounter % 128;
            int hash6 = afterCounter % 2;
        }
        return new String(result);
    }

}
