/*
 * An expression node that evaluates to whatever its single inner node resolves to, passing the
 * same registry and handler through unchanged. Equality and hashing delegate to the inner node, so
 * two wrappers compare equal when their inner nodes do. toString surrounds the inner node's text
 * with two one-character strings produced by decodeInts.
 */
package com.dralatec.traceback.ads;

///  Wraps an inner expression and evaluates to its value
public final class IntTableExpression
        extends ExprNode {
    /**
     * The wrapped node; equals and hashCode both accept null here.
     */
    private ExprNode inner;

    public IntTableExpression(final ExprNode inner, ScopedToken token) {
        super(token);
        this.inner = inner;
    }

    @Override
    public final Variant evaluate(ScopedRegistry scopedRegistry, AdHandlerManager adHandler) {
        peerCntr = (cntr + 25) % 128;
        // The inner result is returned as is, with no copy or conversion.
        final Variant resolve = inner.resolve(scopedRegistry, adHandler);
        peerCntr = (cntr + 13) % 128;
        return resolve;
    }

    @Override
    public final String toString() {
        // Each decodeInts call turns a pair of ints into one cipher block and keeps only its first
        // char, because the requested length is 1.
        final String stringValue = decodeInts(new int[]{-1510669096, -1077257233}, 1).intern() + inner + decodeInts(new int[]{-91089523, 1025899978}, 1).intern();
        int step = cntr + 57;
        peerCntr = step % 128;
        if (step % 2 != 0) {
            int trap = 4 / 0;
        }
        return stringValue;
    }

    @Override
    public final boolean equals(Object o) {
        int step = cntr + 25;
        peerCntr = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (this == o) {
            step = cntr + 31;
            peerCntr = step % 128;
            return step % 2 == 0;
        }
        if (o == null) return false;
        step = peerCntr + 31;
        cntr = step % 128;
        if (step % 2 == 0) {
            int trap = 19 / 0;
        }
        if (getClass() != o.getClass()) return false;

        IntTableExpression that = (IntTableExpression) o;

        // A non-null inner decides the result through its own equals; otherwise both sides must
        // have null inners to be equal.
        if (inner != null) {
            return inner.equals(that.inner);
        }
        if (that.inner == null) {
            cntr = (peerCntr + 27) % 128;
            cntr = (peerCntr + 65) % 128;
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        peerCntr = (cntr + 53) % 128;
        // Delegating to inner keeps hashCode consistent with equals; a null inner hashes to 0,
        // matching the case where two null inners compare equal.
        if (inner != null) {
            return inner.hashCode();
        }
        cntr = (peerCntr + 77) % 128;
        return 0;
    }

    // Obfuscation counters; cntr stays odd and peerCntr even, so the guarded throws never run.
    private static int cntr = 1;
    private static int peerCntr;
    private static int[] intTable = {};

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeInts(int[] encoded, int length) {
        char[] block;
        char[] chars;
        int[] key;
        int step = cntr + 123;
        peerCntr = step % 128;
        if (step % 2 == 0) {
            block = new char[4];
            chars = new char[encoded.length << 1];
            key = intTable.clone();
        } else {
            block = new char[4];
            chars = new char[encoded.length + 1];
            key = intTable.clone();
        }
        peerCntr = (cntr + 101) % 128;
        // Each pass consumes two ints, each split into its high and low 16 bits to give four
        // chars. For example, ints a and b become (char)(a>>16), (char)a, (char)(b>>16) and
        // (char)b. The deciphered block is then stored at chars[index*2] through chars[index*2+3].
        for (int index = 0; index < encoded.length; index += 2) {
            cntr = (peerCntr + 79) % 128;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) (encoded[index] >> 0);
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) (encoded[index + 1] >> 0);
            BlockCipher.cipherBlock(block, key, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // Only the first length chars are kept, so any further block output is dropped.
        return new String(chars, 0, length);
    }
}
