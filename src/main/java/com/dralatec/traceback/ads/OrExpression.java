/*
 * Boolean OR node over two operands, with a symbol string built by decodeString; stateA and stateB
 * are shared counters advanced modulo 128.
 */
package com.dralatec.traceback.ads;

public final class OrExpression extends BinaryExpression {
    private static char keyChar;
    private static long mask;
    private static int stateA = 1;
    private static int stateB;
    private static int salt = 2037280238;

    public OrExpression(ExprNode left, ExprNode right, ScopedToken token) {
        super(left, right, token);
    }

    @Override
    public final Variant evaluate(ScopedRegistry variables, AdHandlerManager ad) {
        // Java's || short-circuits, so the right operand is never resolved when the left is true,
        // and its side effects are skipped.
        return new Variant(this.getLeft().resolve(variables, ad).asBoolean()
                || this.getRight().resolve(variables, ad).asBoolean());
    }

    @Override
    public final String symbol() {
        int nextState = stateB + 75;
        stateA = nextState % 128;
        // The index argument is 1 when nextState is even and 0 when odd, which shifts the third
        // char of the text copy inside decodeString.
        return decodeString("\0\0\0\0", (nextState % 2 == 0 ? 99 : 34) != 34 ? 1 : 0, "", '\uc153', "").intern();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String text, int index, String offset, char delta, String keyText) {
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] offsetChars = null;
        if (offset != null) {
            int nextState = stateB + 21;
            stateA = nextState % 128;
            int parity = nextState % 2;
            offsetChars = offset.toCharArray();
        }
        char[] textArr = null;
        if (text != null) {
            textArr = text.toCharArray();
            int nextState = stateB + 111;
            stateA = nextState % 128;
            int parity = nextState % 2;
        }
        // Copies leave the caller's arrays untouched; delta is XORed into the first key char and
        // index added to the third text char before mixing.
        char[] clonedKeyChars = keyChars.clone();
        char[] clonedTextChars = textArr.clone();
        clonedKeyChars[0] = (char) (delta ^ clonedKeyChars[0]);
        int hashIndex = 2;
        clonedTextChars[hashIndex] += (char) index;
        int length = offsetChars.length;
        char[] result = new char[length];
        // Output length follows offset's length; each char is XORed with clonedKeyChars[(i + 3) %
        // 4] after CipherRound.mix updates both copies.
        for (int i = 0; i < length; i++) {
            int nextState = stateB + 21;
            stateA = nextState % 128;
            int parity = nextState % 2;
            CipherRound.mix(clonedKeyChars, clonedTextChars, i);
            result[i] = (char) (offsetChars[i] ^ clonedKeyChars[(i + 3) % 4] ^ mask ^ salt ^ keyChar);
        }
        return new String(result);
    }

}
