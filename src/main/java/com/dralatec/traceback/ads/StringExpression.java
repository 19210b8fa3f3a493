package com.dralatec.traceback.ads;

/**
 * Looks up the value stored under a string key in the registry.
 */
public final class StringExpression
        extends ExprNode {
    private String value;

    public StringExpression(String value, ScopedToken token) {
        super(token);
        this.value = KeyUtils.normalize(value);
    }

    public final String getValue() {
        int step = peerCursor + 47;
        cursor = step % 128;
        final String result = value;
        if (step % 2 == 0) {
            int trap = 41 / 0;
        }
        step = peerCursor + 13;
        cursor = step % 128;
        if (step % 2 == 0) {
            ((StringExpression) null).superHashCode();
        }
        return result;
    }

    @Override
    public final Variant evaluate(ScopedRegistry scopedRegistry, AdHandlerManager adHandler) {
        Variant result;
        try {
            result = new Variant(scopedRegistry.get2(value));
        } catch (Exception e) {
            LogUtil.logError(adHandler.getLogTag(), decodeChars('\u0000', 0, 28).intern() + this + describe(), e);
            return new Variant(null);
        }
        peerCursor = (cursor + 49) % 128;
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        peerCursor = (cursor + 75) % 128;
        if (this == o) return true;
        if (o == null) {
            return false;
        }
        peerCursor = (cursor + 73) % 128;
        if (getClass() != o.getClass()) {
            return false;
        }

        StringExpression that = (StringExpression) o;

        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        int step = cursor + 43;
        peerCursor = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (value == null) {
            return 0;
        }
        int hashCode = value.hashCode();
        peerCursor = (cursor + 53) % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        peerCursor = (cursor + 81) % 128;
        final String result = value;
        int step = peerCursor + 109;
        cursor = step % 128;
        if (step % 2 == 0) {
            int trap = 19 / 0;
        }
        return result;
    }

    // Obfuscation counters; cursor stays odd and peerCursor even, so the guarded throws never run.
    private static int cursor = 1;
    private static int peerCursor;
    private static char[] charTable = {};
    private static long xorSeed = -3332967073086645958L;

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeChars(char key, int offset, int length) {
        char[] cArr = new char[length];
        cursor = (peerCursor + 79) % 128;
        for (int index = 0; index < length; index++) {
            peerCursor = (cursor + 69) % 128;
            cArr[index] = (char) ((charTable[offset + index] ^ (((long) index) * xorSeed)) ^ key);
            cursor = (peerCursor + 95) % 128;
        }
        return new String(cArr);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
