/*
 * Evaluates a method call on a target expression and renders it as text. evaluate() computes the
 * argument values first, then dispatches by target. A string target with a particular decoded
 * value goes to a configured callback, and FunctionHandler or ActionHandler2 values receive the
 * call by name. Any other object is searched by reflection, using either the argument values or
 * the explicit parameter types in arguments2. equals() and hashCode() extend the inherited ones
 * with the target and those types.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodCallExpression extends CallNode {

    private ExprNode target;
    /**
     * Expressions that each evaluate to a Class naming a parameter type; null when no explicit
     * types were given, which makes lookup match on argument values instead.
     */
    private ExprNode[] arguments2;

    @SuppressWarnings("unchecked")
    public MethodCallExpression(ExprNode target, String name,
                                List<ExprNode> arguments2,
                                List<ExprNode> arguments,
                                ScopedToken st) {
        super(name, arguments, st);

        this.target = target;

        // A null list leaves arguments2 null rather than empty, and formatArguments(), equals()
        // and the lookup in evaluate() all treat those two cases differently.
        if (arguments2 != null) {
            this.arguments2 = new ExprNode[arguments2.size()];
            arguments2.toArray(this.arguments2);
        }
    }

    @Override
    public final Variant evaluate(ScopedRegistry context, AdHandlerManager configuration) {
        // Arguments are evaluated before the target, so their side effects happen even if the
        // target later fails to resolve.
        List<Object> argval = evaluateArguments(context, configuration);

        if (target instanceof StringExpression &&
                ((StringExpression) target).getValue().equals(decode(
                        "",
                        new int[]{}, true).intern())) {
            // Only the call name selects the callback; arguments2 plays no part on this path.
            ScopedCallback callback = configuration.getSettings().getCallbacks().getCallback(getName());
            return callback.call(context, configuration, argval).setEnabled(false);
        } else {
            Object targetval = target.resolve(context, configuration).getValue();
            Object result;
            if (targetval instanceof FunctionHandler) {
                result = ((FunctionHandler) targetval)
                        .invokeFunction(getName(), argval, configuration.getJsBridge(), context);
                return new Variant(result);
            } else if (targetval instanceof ActionHandler2) {
                configuration.getJsBridge();
                result = ((ActionHandler2) targetval)
                        .invokeAction(configuration, getName(), argval, context);
                return new Variant(result);
            } else {
                try {
                    Method method;
                    // Without explicit types the method is matched against the argument values;
                    // otherwise each type expression is resolved here, and a value that is not a
                    // Class fails the cast and ends up wrapped in a RuntimeException below.
                    if (arguments2 == null) {
                        method = ReflectUtil.findMethod(targetval, getName(), argval);
                    } else {
                        ExprNode[] args2 = arguments2;
                        List<Class> types = new ArrayList<Class>();
                        for (ExprNode arg2 : args2) {
                            Class clazz = (Class) arg2.resolve(context, configuration).getValue();
                            types.add(clazz);
                        }
                        method = ReflectUtil.findMethodByTypes(targetval, getName(), types);
                    }

                    // The missing method is logged and then thrown, but the general Exception
                    // handler below catches it, so callers see it wrapped in a RuntimeException.
                    if (method == null) {
                        LogUtil.logError(configuration.getLogTag(), decode(
                                "",
                                new int[]{}, false).intern() + getName() +
                                formatArguments() + decode(
                                null,
                                new int[]{}, true).intern() + argval, null);
                        throw new NoSuchMethodException(decode(
                                "",
                                new int[]{}, false).intern() + getName() +
                                formatArguments() + decode(
                                null,
                                new int[]{}, true).intern() + argval);
                    } else {
                        result = method.invoke(targetval, argval.toArray());
                        return new Variant(result);
                    }
                } catch (IllegalAccessException e) {
                    // Access and argument mismatches are only logged; control then falls through
                    // to the final return null.
                    LogUtil.logError(configuration.getLogTag(), decode(
                            "",
                            new int[]{}, true).intern() + this, e);
                } catch (IllegalArgumentException e) {
                    LogUtil.logError(configuration.getLogTag(), decode(
                            "",
                            new int[]{}, true).intern() + this, e);
                } catch (Exception e) {
                    // Any other failure, including an exception thrown by the invoked method
                    // itself, is wrapped and rethrown.
                    throw new RuntimeException(e);
                }
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        return formatCall(getArguments());
    }

    @Override
    final String formatCall(Object[] values) {
        // The text is the target, a separator, the name, the explicit types if any, then the given
        // values between further decoded delimiters.
        return target + decode(
                "",
                new int[]{}, true).intern() + getName() +
                formatArguments() + decode(
                "",
                new int[]{}, false).intern() + join(values) +
                decode(
                        "",
                        new int[]{}, true).intern();
    }

    private String formatArguments() {
        ExprNode[] argument2s = arguments2;
        // With no explicit types the text has no type list at all, not an empty pair of
        // delimiters.
        if (argument2s == null) {
            return "";
        } else {
            return decode(
                    "",
                    new int[]{}, true).intern() +
                    join(arguments2) + decode(
                    "",
                    new int[]{}, false).intern();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if ((o != null ? 14 : 8) == 8) return false;
        if (getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MethodCallExpression that = (MethodCallExpression) o;

        if ((target != null ? 53 : 63) == 63 ? that.target != null : !target.equals(that.target)) return false;
        ExprNode[] in = arguments2;
        // Arrays.equals compares the type expressions element by element, so separately built but
        // equal arrays still match.
        if (in != null ? !Arrays.equals(in, that.arguments2) : that.arguments2 != null) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Null parts add 0; for inherited hash 7, target hash 3 and no explicit types the result
        // is (7 * 31 + 3) * 31 = 6820.
        int result = super.hashCode() * 31;
        result += ((target != null ? 65 : 99) != 65) ? 0 : target.hashCode();
        result *= 31;
        result += (arguments2 != null ? 85 : 42) == 42 ? 0 : Arrays.hashCode(arguments2);
        return result;
    }

    private static char[] charTable = {};

    // Decodes an obfuscated string constant.
    private static String decode(String cipherText, int[] key, boolean reverse) {
        // key holds, in order, the start offset into charTable, the length to copy, an amount
        // subtracted from every character when positive, and a rotation count; cipherText, when
        // present, supplies one byte per character.
        try {
            byte[] decrypt = (cipherText != null ? 0 : 1) != 1 ? cipherText.getBytes("") : null;
            int byteLen = key[0];
            int bufLen = key[1];
            int byteKey = key[2];
            int bufKey = key[3];
            char[] workerBuf = charTable;
            char[] buf = new char[bufLen];
            System.arraycopy(workerBuf, byteLen, buf, 0, bufLen);
            if (decrypt != null) {
                workerBuf = new char[bufLen];
                int lastJ = 0;
                int j = 0;
                // Each character becomes twice its value, plus 1 where the matching byte is 1,
                // minus the previous result, so every output depends on the one before it.
                for (char ch : buf) {
                    if (decrypt[j] == 1) {
                        workerBuf[j] = (char) ((ch << 1) + 1 - lastJ);
                    } else {
                        workerBuf[j] = (char) ((ch << 1) - lastJ);
                    }
                    lastJ = workerBuf[j];
                    j++;
                }
                buf = workerBuf;
            }
            // Rotates left by bufKey: with length 5 and bufKey 2, abcde becomes cdeab.
            if (bufKey > 0) {
                workerBuf = new char[bufLen];
                System.arraycopy(buf, 0, workerBuf, 0, bufLen);
                System.arraycopy(workerBuf, 0, buf, bufLen - bufKey, bufKey);
                System.arraycopy(workerBuf, bufKey, buf, 0, bufLen - bufKey);
            }
            // When reverse is true a reversed copy is used; otherwise the rotated buffer is used
            // as is.
            if ((reverse ? 0 : 1) != 1) {
                workerBuf = new char[bufLen];
                int k = 0;
                while (k < bufLen) {
                    workerBuf[k] = buf[bufLen - k - 1];
                    ++k;
                }
            } else {
                workerBuf = buf;
            }
            int loopTimes = workerBuf.length;
            // The subtraction uses key[2] directly; byteKey only decides whether it happens.
            if (byteKey > 0) {
                for (int i = 0; (i < loopTimes ? 1 : 0) != 0; i++) {
                    workerBuf[i] -= key[2];
                }
            }
            return new String(workerBuf);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(e) even though
        // this line always throws.
        throw (T) thrown;
    }
}
