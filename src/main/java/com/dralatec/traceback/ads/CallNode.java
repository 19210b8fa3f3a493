/*
 * Models one function call in an expression tree. The constructor normalizes the name through
 * KeyUtils and copies the argument list into a fixed array. evaluate first resolves every argument
 * to a plain value. It then takes one of three paths: a name equal to one decoded constant logs
 * the first argument and yields an empty Variant; a handler registered under the name in the
 * action's settings does the work; otherwise the action's storage bridge runs the call. equals and
 * hashCode both depend only on the name and the arguments.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallNode extends ExprNode {

    private static int counterC = 1;
    private static long keySeed = 8036467465228849871L;
    private static int counterD;
    private String name;
    private ExprNode[] arguments;

    public CallNode(String fn, List<ExprNode> args, ScopedToken ctx) {
        super(ctx);

        // The name is stored normalized, so handler lookup, bridge dispatch, equals and hashCode
        // all see the normalized form rather than the caller's spelling.
        this.name = KeyUtils.normalizeKey(fn);
        // The array is sized to the list, so toArray fills this exact array in list order rather
        // than allocating a new one.
        arguments = new ExprNode[args.size()];
        args.toArray(arguments);
    }

    final String getName() {
        int next = counterC + 69;
        counterD = next % 128;
        if (next % 2 != 0) {
            int trap = 75 / 0;
        }
        return name;
    }

    final ExprNode[] getArguments() {
        counterC = (counterD + 105) % 128;
        ExprNode[] ret = arguments;
        int next = counterD + 5;
        counterC = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return ret;
    }

    @Override
    public Variant evaluate(ScopedRegistry scope, AdHandlerManager action) {
        counterC = (counterD + 65) % 128;
        List<Object> argList = evaluateArguments(scope, action);
        // For this name the first argument is logged with the action's log tag appended to a
        // decoded prefix. A call with no arguments makes argList.get(0) throw
        // IndexOutOfBoundsException.
        if (name.equals(decode("").intern())) {
            Logger2.logErrorNoThrow(new StringBuilder(decode("").intern()).append(action.getLogTag()).toString(), new StringBuilder().append(argList.get(0)).toString());
            return new Variant(null);
        }
        // A registered handler takes precedence over the bridge. Its Variant gets
        // setEnabled(false) before it is returned.
        if (action.getSettings().getHandler(name) != null) {
            counterC = (counterD + 3) % 128;
            return action.getSettings().getHandler(name).evaluate(scope, action, argList).setEnabled(false);
        }
        BridgeDispatcher bridge = action.getStorage();
        String bridgeName = name;
        action.getJsBridge();
        // The bridge gets the action, the normalized name, the evaluated argument values and the
        // scope. Whatever it returns is wrapped in a new Variant.
        Object ret2 = bridge.invokeAction(action, bridgeName, argList, scope);
        return new Variant(ret2);
    }

    final List<Object> evaluateArguments(ScopedRegistry scope, AdHandlerManager action) {
        List<Object> ret = new ArrayList<Object>();
        int i = 0;
        while (i < arguments.length) {
            int next = counterD + 49;
            counterC = next % 128;
            // resolve keeps evaluating while a result is itself a node, and getValue unwraps it.
            // The list therefore holds plain values in argument order.
            ret.add(arguments[i].resolve(scope, action).getValue());
            if (next % 2 == 0) {
                i += 17;
            } else {
                i++;
            }
            counterD = (counterC + 71) % 128;
        }
        return ret;
    }

    @Override
    public String toString() {
        int next = counterC + 71;
        counterD = next % 128;
        String call = formatCall(arguments);
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        next = counterD + 51;
        counterC = next % 128;
        if (next % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return call;
    }

    String formatCall(Object[] arguments) {

        // The text is the name, a decoded opening piece, the arguments joined by ExprNode.join,
        // and a decoded closing piece.
        String ret = name + decode("").intern() + join(arguments) + decode("").intern();
        int next = counterC + 43;
        counterD = next % 128;
        if (next % 2 != 0) {
            ((CallNode) null).superHashCode();
        }
        return ret;
    }

    @Override
    public boolean equals(Object oobj) {
        if (this == oobj) {
            counterD = (counterC + 115) % 128;
            return true;
        }
        if (oobj != null && getClass() == oobj.getClass()) {
            CallNode that = (CallNode) oobj;

            // Two calls are equal only when they have the same concrete class and the same
            // normalized name. Arrays.equals then compares the arguments pairwise through each
            // node's own equals.
            if (name.equals(that.name)) {
                boolean ret = Arrays.equals(arguments, that.arguments);
                counterC = (counterD + 77) % 128;
                return ret;
            }
            counterD = (counterC + 69) % 128;
        }
        return false;
    }

    @Override
    public int hashCode() {

        int ret = 0;
        if (name != null) {
            counterC = (counterD + 47) % 128;
            ret = name.hashCode();
            counterC = (counterD + 5) % 128;
        }
        // The result is 31 times the name hash plus the array hash, matching equals. A null name
        // contributes 0, so for name "f" the result is 31*"f".hashCode() +
        // Arrays.hashCode(arguments).
        return ret * 31 + Arrays.hashCode(arguments);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String text) {
        char[] buffer = (text == null) ? null : text.toCharArray();

        // The characters are permuted with keySeed. From index 4 on, each one is XORed with one of
        // the first four characters and with a term built from its offset and the seed. Only the
        // text after those first four characters is returned.
        char[] result = CharPermuter.shuffle(keySeed, buffer);
        counterC = (counterD + 3) % 128;

        for (int i = 4; i < result.length; ++i) {
            counterC = (counterD + 53) % 128;
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * (keySeed));
        }

        return new String(result, 4, result.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
