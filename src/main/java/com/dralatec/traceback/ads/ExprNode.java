/*
 * Base class for expression tree nodes, each holding an optional ScopedToken context. Subclasses
 * implement evaluate, and callers normally use resolve, which repeats evaluation until the value
 * is no longer a node. join renders argument arrays for subclasses' toString. getDepth and
 * describe expose the context, returning -1 or an empty string when it is absent.
 */
package com.dralatec.traceback.ads;

public abstract class ExprNode {

    private static int tickA = 1;
    private static int tickB;
    private static char maskA = '\u081f';
    private static char maskB = '\u0917';
    private static char maskC = '\u176f';
    private static char maskD = '\u8f9a';

    /**
     * The context may be null, and getDepth and describe both check for that before using it.
     */
    private ScopedToken context;

    public ExprNode(ScopedToken context) {
        this.context = context;
    }

    // Evaluates this node and keeps evaluating while the result is itself a node.
    public final Variant resolve(ScopedRegistry reg, AdHandlerManager mgr) {
        ExprNode node = this;
        while (true) {
            Variant v = node.evaluate(reg, mgr);
            // The loop stops at a null Variant or at a value that is not a node. For example, if
            // A's evaluate wraps node B, B is evaluated next and its non-node result is returned.
            // There is no depth limit, so a node whose result wraps itself never ends the loop.
            if (v == null || !(v.getValue() instanceof ExprNode)) {
                return v;
            }
            tickB = (tickA + 55) % 128;
            node = (ExprNode) v.getValue();
            tickB = (tickA + 89) % 128;
        }
    }

    public abstract Variant evaluate(ScopedRegistry reg, AdHandlerManager mgr);

    static String join(Object[] array) {
        StringBuilder buffer = new StringBuilder();
        boolean isFirst = true;
        // A decoded separator goes before every element except the first. Strings are wrapped
        // between decoded delimiters, while other values are appended as-is, so null becomes
        // "null". An empty array gives "".
        for (Object elem : array) {
            if (!isFirst) {
                buffer.append(decode("").intern());
            }
            if (elem instanceof String) {
                int next = tickA + 105;
                tickB = next % 128;
                buffer.append(decode("").intern()).append(elem).append(decode("").intern());
                if (next % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
            } else {
                buffer.append(elem);
            }
            isFirst = false;
        }
        String ret = buffer.toString();
        tickA = (tickB + 71) % 128;

        return ret;
    }

    public final int getDepth() {
        int next = tickA + 59;
        tickB = next % 128;
        if (next % 2 == 0) {
            if (context != null) {
                tickB = (tickA + 93) % 128;
                // The depth is the context's index. Without a context the method falls through and
                // returns -1.
                return context.getIndex();
            }
        } else {
            ScopedToken current = context;
            int trap = ((Object[]) null).length;
            if (current != null) {
                tickB = (tickA + 93) % 128;
                return context.getIndex();
            }
        }
        tickA = (tickB + 97) % 128;

        return -1;
    }

    public final String describe() {
        int next = tickA + 81;
        tickB = next % 128;
        boolean hasContext;
        if (next % 2 != 0) {
            ScopedToken current = context;
            int trap = 57 / 0;
            hasContext = current != null;
        } else {
            hasContext = context != null;
        }
        if (hasContext) {
            // A decoded prefix is followed by the context's own string form. With no context the
            // result is the empty string.
            return new StringBuilder(decode("").intern()).append(context).toString();
        }
        next = tickA + 17;
        tickB = next % 128;
        if (next % 2 != 0) {
            int trap = 91 / 0;
        }

        return "";
    }

    // Decodes an obfuscated string constant.
    private static String decode(String text) {
        char[] source = null;
        if (text != null) {
            tickA = (tickB + 7) % 128;
            source = text.toCharArray();
        }
        char[] buffer = new char[source.length];
        char[] temp = new char[2];

        // The input is processed two characters at a time through CryptoUtils.transform with the
        // four masks, which assumes an even length. After the loop, the first output character
        // gives the length of the text that starts right after it.
        for (int i = 0; i < source.length; i += 2) {
            tickA = (tickB + 61) % 128;
            temp[0] = source[i];
            temp[1] = source[i + 1];

            CryptoUtils.transform(temp, maskB, maskC, maskD, maskA);

            buffer[i] = temp[0];
            buffer[i + 1] = temp[1];
        }
        String value = new String(buffer, 1, buffer[0]);
        int next = tickB + 93;
        tickA = next % 128;
        if (next % 2 == 0) {
            ((ExprNode) null).superHashCode();
        }
        return value;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
