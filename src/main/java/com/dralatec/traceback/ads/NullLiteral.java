/*
 * Step that yields a Variant holding null, already marked ready, and renders itself through a
 * string decoded from a permuted char array. Both public methods update the shared stateA and
 * stateB counters, kept in 0..127.
 */
package com.dralatec.traceback.ads;

/**
 * Step that represents the null literal.
 */
public final class NullLiteral extends Step {
    private static int stateA = 1;

    private static int stateB;
    private static long mask = 6837809902222802578L;

    @Override
    public final Variant execute(ScopedRegistry variables, AdHandlerManager adHandlerManager) {
        Variant result = new Variant(null);
        // The Variant is marked ready before either return path is reached.
        result.markReady();
        int nextState = stateB + 55;
        stateA = nextState % 128;
        if ((nextState % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            ((NullLiteral) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        int nextState = stateA + 9;
        stateB = nextState % 128;
        int parity = nextState % 2;
        String decoded = decodeString("").intern();
        int afterState = stateA + 17;
        stateB = afterState % 128;
        int afterParity = afterState % 2;
        return decoded;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String text) {
        char[] chars = null;
        int nextState = stateB + 35;
        stateA = nextState % 128;
        int parity = nextState % 2;
        boolean isNull = text == null;
        if (!isNull) {
            chars = text.toCharArray();
            int afterState = stateB + 27;
            stateA = afterState % 128;
            int afterParity = afterState % 2;
        }
        // CharPermuter.shuffle reorders the chars using mask; the first four resulting chars serve
        // as a key block and are left out of the returned string.
        char[] decoded = CharPermuter.shuffle(mask, chars);
        int i = 4;
        while (i < decoded.length) {
            int loopState = stateA + 105;
            stateB = loopState % 128;
            // On an even loopState each char from index 4 on is XORed with decoded[i % 4] and (i -
            // 4) * mask, so index 4 uses decoded[0] with no mask term; the odd branch uses a
            // different mix and advances by 48.
            if (loopState % 2 == 0) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * mask);
                i++;
            } else {
                decoded[i] = (char) ((decoded[i] & decoded[i + 4]) - (i % 4 & mask));
                i += 48;
            }
            int afterLoop = stateA + 91;
            stateB = afterLoop % 128;
            int loopParity = afterLoop % 2;
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
