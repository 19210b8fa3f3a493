/*
 * Pulls typed values out of a positional list of call arguments and resolves handler names for the
 * subclasses that process remote calls. getArg returns the element at an index cast to the
 * requested class: a null element passes through, and an incompatible one raises
 * ClassCastException. isArgMissing and getListArg build on that check. lookupMethod reads a name
 * with getArg and hands it to resolveMethod, which asks AdHandlerManager for the matching
 * RemoteCall. Every method also updates the shared static counters, always reduced modulo 128.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ArgUtils {
    // State of the opaque predicates that steer the branches below.
    private static int opaqueCounter = 1;
    private static int opaqueState;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int shift = 5;
    private static char[] table = {};

    /**
     * The cast is unchecked, so a null element comes back as null for any requested class, and an
     * index outside a standard list throws from list.get.
     */
    public static <T> T getArg(List<Object> list, int i, Class<T> cls) {
        opaqueCounter = (opaqueState + 25) % 128;
        Object value = list.get(i);
        if (value != null) {
            int next = opaqueCounter + 61;
            opaqueState = next % 128;
            if (next % 2 == 0) {
                if (cls.isAssignableFrom(value.getClass())) {
                    return (T) value;
                }
            } else {
                boolean assignable = cls.isAssignableFrom(value.getClass());
                ((ArgUtils) null).hashCode();
                if (assignable) {
                    return (T) value;
                }
            }
            // The message joins decoded fragments with the element's actual class name and the
            // requested class name.
            throw new ClassCastException(decodeString(null, null, 127, "").intern() + value.getClass().getName() + decodeString(null, null, 127, "").intern() + cls.getName());
        }
        return (T) value;
    }

    /**
     * Returns true when the element is null or an instance of cls, and false only for a non-null
     * incompatible element. With ["a"], cls String gives true and cls List gives false.
     */
    protected static <T> boolean isArgMissing(List<Object> list, int i, Class<T> cls) {
        Object value = list.get(i);
        if (value != null) {
            opaqueCounter = (opaqueState + 39) % 128;
            if (!cls.isAssignableFrom(value.getClass())) {
                int next = opaqueState + 59;
                opaqueCounter = next % 128;
                if (next % 2 != 0) {
                    return false;
                }
                ((ArgUtils) null).hashCode();
                return false;
            }
        }
        return true;
    }

    /**
     * A non-string element makes getArg throw ClassCastException before any lookup, while a null
     * element reaches getAdHandler as null.
     */
    protected static RemoteCall lookupMethod(AdHandlerManager manager, List<Object> list, int i) throws NoSuchMethodException {
        int first = opaqueCounter + 75;
        opaqueState = first % 128;
        RemoteCall resolveMethod = resolveMethod(manager, getArg(list, i, String.class));
        if (first % 2 != 0) {
            int quotient = 84 / 0;
        }
        int second = opaqueCounter + 65;
        opaqueState = second % 128;
        if (second % 2 == 0) {
            return resolveMethod;
        }
        int quotient = 5 / 0;
        return resolveMethod;
    }

    protected static RemoteCall resolveMethod(AdHandlerManager manager, String str) throws NoSuchMethodException {
        opaqueCounter = (opaqueState + 5) % 128;
        RemoteCall remoteCall = manager.getAdHandler(str);
        // An unknown name fails here with the name placed inside the exception message, so the
        // method never returns null.
        if (remoteCall == null) {
            throw new NoSuchMethodException(decodeString(null, null, 127, "").intern() + str + decodeString(null, null, 127, "").intern());
        }
        opaqueCounter = (opaqueState + 29) % 128;
        int next = opaqueCounter + 49;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            return remoteCall;
        }
        int length = ((Object[]) null).length;
        return remoteCall;
    }

    protected static List<Object> getListArg(List<Object> list, int i) {
        List<Object> arrayList = new ArrayList<>();
        // An index at or past the end gives an empty list rather than an exception. For a list of
        // size 2, i = 2 returns the new empty list.
        if (list.size() > i) {
            int next = opaqueState + 53;
            opaqueCounter = next % 128;
            if (next % 2 == 0) {
                boolean compatible = isArgMissing(list, i, List.class);
                int quotient = 15 / 0;
                if (!compatible) {
                    return arrayList;
                }
            } else if (!isArgMissing(list, i, List.class)) {
                return arrayList;
            }
            // A null element passes the check above, so the result here is null rather than empty.
            arrayList = getArg(list, i, List.class);
            opaqueCounter = (opaqueState + 115) % 128;
        }
        return arrayList;
    }

    // Maps each code, read back to front, through the lookup table.
    private static String decodeString(int[] codes, String text, int offset, String source) {
        try {
            byte[] bytes = source != null ? source.getBytes("") : null;
            char[] chars = null;
            if (text != null) {
                int next = opaqueState + 33;
                opaqueCounter = next % 128;
                chars = text.toCharArray();
                if (next % 2 == 0) {
                    int quotient = 21 / 0;
                }
            }
            char[] lookup = table;
            int delta = shift;
            if (!useBytes) {
                if (useChars) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    opaqueState = (opaqueCounter + 53) % 128;
                    int index = 0;
                    while (index < length) {
                        int next = opaqueState + 53;
                        opaqueCounter = next % 128;
                        if (next % 2 == 0) {
                            decoded[index] = (char) (lookup[chars[(length + 1) >> index] / offset] % delta);
                            index += 110;
                            continue;
                        }
                        decoded[index] = (char) (lookup[chars[(length - 1) - index] - offset] - delta);
                        index++;
                    }
                    return new String(decoded);
                }
                int length = codes.length;
                char[] decoded = new char[length];
                for (int index = 0; index < length; index++) {
                    decoded[index] = (char) (lookup[codes[(length - 1) - index] - offset] - delta);
                }
                return new String(decoded);
            }
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                // Bytes are signed, so offset shifts them into table range: a byte of -1 with
                // offset 127 reads lookup[126], and the char written is that entry minus shift.
                decoded[index] = (char) (lookup[bytes[(length - 1) - index] + offset] - delta);
            }
            String result = new String(decoded);
            opaqueCounter = (opaqueState + 21) % 128;
            return result;
        } catch (Throwable thrown) {
            // Any failure, including the checked encoding exception getBytes can raise, reaches
            // the caller as the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
