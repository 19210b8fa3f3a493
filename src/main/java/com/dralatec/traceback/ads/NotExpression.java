/*
 * Logical-negation node that resolves its single operand and flips the resulting boolean; toString
 * prefixes the operand's text with a decoded string.
 */
package com.dralatec.traceback.ads;

public final class NotExpression extends ExprNode {
    private static long key = 3796067872615364745L;
    private static int stateA = 1;
    private static int stateB;
    private ExprNode operand;

    public NotExpression(ExprNode operand, ScopedToken token) {
        super(token);
        this.operand = operand;
    }

    @Override
    public final Variant evaluate(ScopedRegistry registry, AdHandlerManager manager) {
        // asBoolean decides truthiness, so whatever it maps to true becomes false here.
        return new Variant(!this.operand.resolve(registry, manager).asBoolean());
    }

    @Override
    public final String toString() {
        String result = new StringBuilder().append(decode("").intern()).append(this.operand).toString();
        int nextState = stateA + 3;
        stateB = nextState % 128;
        int parity = nextState % 2;
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String text) {
        Object source = text;
        if ((text != null ? 79 : 18) == 79) {
            source = text.toCharArray();
            int nextState = stateA + 47;
            stateB = nextState % 128;
            int parity = nextState % 2;
        }
        char[] decoded = (char[]) source;
        // The first char acts as the key and is not emitted, so the output is one char shorter
        // than the input; each later char at position index is XORed with index * headChar and
        // key, e.g. the second input char uses headChar * 1.
        char headChar = decoded[0];
        int length = decoded.length;
        int index = 1;
        char[] result = new char[length - 1];
        int nextState = stateB + 3;
        stateA = nextState % 128;
        if (nextState % 2 == 0) {
        }
        for (; index < decoded.length; index++) {
            result[index - 1] = (char) (decoded[index] ^ index * headChar ^ key);
        }
        return new String(result);
    }
}
