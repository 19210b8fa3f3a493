package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a description of a class: a type, a depth, a boolean flag, a list of types, a parameter
 * list and an arity. Callers reach these either through the getters or through invokeFunction,
 * which maps a function name to a slot index and either returns one value or restores the whole
 * state. The nested Builder fills one private ClassInfo through the same name-based dispatch,
 * returning itself so calls can chain, and hands the instance out on request. Every method also
 * advances the static counter pair opCounter and opIndex, which the outer class and Builder each
 * keep separately.
 */
public class ClassInfo extends ObjectCallable {
    // Counters of the opaque predicates: opIndex always stays odd and opCounter even,
    // so the guarded failing branches below never run.
    private static int opCounter;
    private static int opIndex =
     1;
    /**
     * Character table read by decodeString2; each decoded character is a table entry minus
     * keyOffset.
     */
    private static char[] keyTable =
            new char[]{};
    /**
     * Selects the index-array path in decodeString2 only when false; since useReverse is checked
     * first and is true, the name path is the one taken.
     */
    private static boolean useIndices = true;
    private static boolean useReverse = true;
    /**
     * Subtracted from every table entry read in decodeString2.
     */
    private static int keyOffset = 277;

    /*Fields*/

    private Class type;
    private int depth;
    private boolean flag;
    private List<Class> types = new
            ArrayList<Class>();
    /**
     * Unlike types, reset sets this to null rather than emptying a list, so callers of getParams
     * must allow for null.
     */
    private List<Class> params;
    /**
     * Set to -1 by reset, so -1 is the value before any arity is supplied.
     */
    private int arity;

    /** Default constructor */
    public ClassInfo() {
        // Running reset here gives a new instance the same starting values as a reused one, such
        // as flag true and arity -1.
        reset();
    }

    @Override
    protected final void reset() {
        // opIndex is odd here, so opCounter becomes even; the later steps rely on that parity.
        opCounter = (opIndex + 81) % 128;
        super.reset();

        type = null;
        depth = 0;
        flag = true;
        // The list is emptied in place. After invokeFunction case 0 assigns a caller's list to
        // types, a later reset empties that caller's list too.
        types.clear();
        params = null;
        arity = -1;
        opIndex = (opCounter + 95) % 128;
    }

    /* Getters */
    public final Class getType() {
        opCounter = (opIndex + 73) % 128;
        Class type = this.type;
        opCounter = (opIndex + 47) % 128;
        return type;
    }

    public final int getDepth() {
        opIndex = (opCounter + 81) % 128;
        int depth = this.depth;
        int next = opCounter + 71;
        opIndex = next % 128;
        // opCounter is even, so next is odd and the division by zero is skipped.
        if (next % 2 == 0) {
            int fault = 68 / 0;
        }
        return depth;
    }

    public final boolean isFlag() {
        opCounter = (opIndex + 21) % 128;
        boolean flag = this.flag;
        int next = opIndex + 45;
        opCounter = next % 128;
        // opIndex is odd, so next = opIndex + 45 is even and the null call is skipped.
        if (next % 2 != 0) {
            ((ClassInfo) null).superHashCode();
        }
        return flag;
    }

    public final List<Class> getTypes() {
        opIndex = (opCounter + 43) % 128;
        List<Class> types =
                this.types;
        opCounter = (opIndex + 55) % 128;
        return types;
    }

    public final List<Class> getParams() {
        int next = opIndex + 123;
        opCounter = next % 128;
        List<Class> params =
                this.params;
        // opIndex is odd, so opIndex + 123 is even and the branch is skipped.
        if (next % 2 != 0) {
            int fault = 45 / 0;
        }
        opCounter = (opIndex + 115) % 128;
        return params;
    }

    public final int getArity() {
        int next = opCounter + 69;
        opIndex = next % 128;
        int arity = this.arity;
        // opCounter is even, so next is odd; the same holds for the second check below.
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        next = opCounter + 11;
        opIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return arity;
    }

    @Override
    public final
    Object invokeFunction(String name, List<Object> args, MessageListener result,
                          ScopedRegistry scope) {
        // The hash switch narrows the candidates and equals confirms the match, because different
        // names can share a hash; on no match index stays -1 and the default case passes the call
        // to the superclass.
        opIndex = (opCounter + 109) % 128;
        int index = -1;
        switch (name.hashCode()) {
            case -1459300997:
                if (name.equals(decodeString2(null, null, 127,
                        "")
                        .intern())) {
                    index = 3;
                }
                break;
            case -1241061379:
                if (name.equals(decodeString2(null, null, 127,
                        "").intern())) {
                    index = 2;
                }
                break;
            case -1088102080:
                if (name.equals(decodeString2(null, null, 127,
                        "")
                        .intern())) {
                    index = 4;
                }
                break;
            case 206689723:
                if (name.equals(decodeString2(null, null, 127,
                        "")
                        .intern())) {
                    index = 0;
                }
                break;
            case 853613177:
                if (name.equals(decodeString2(null, null, 127,
                        "")
                        .intern())) {
                    opCounter = (opIndex + 95) % 128;
                    index = 5;
                }
                break;
            case 1891399424:
                if (name.equals(decodeString2(null, null, 127,
                        "")
                        .intern())) {
                    index = 6;
                }
                break;
            case 1937715060:
                if (name.equals(decodeString2(null, null, 127,
                        "")
                        .intern())) {
                    int next = opIndex + 53;
                    opCounter = next % 128;
                    // opIndex is odd, so next is even and index becomes 1, which returns type.
                    index = next % 2 != 0 ? 0 : 1;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: {
                // Restores the whole state from the arguments
                Class type = getArg(args, 0, Class.class);
                int depth = getArg(args, 1, Integer.class).intValue();
                boolean flag = getArg(args, 2, Boolean.class).booleanValue();
                List types = getArg(args, 3, List.class);
                List params = getArg(args, 4, List.class);
                int arity = getArg(args, 5, Integer.class).intValue();
                int flags = getArg(args, 6, Integer.class).intValue();
                int extraFlags = getArg(args, 7, Integer.class).intValue();
                boolean finished = getArg(args, 8, Boolean.class).booleanValue();
                int start = getArg(args, 9, Integer.class).intValue();
                // All ten arguments are read before reset runs, so the clearing happens only once
                // every new value is in hand.
                reset();
                this.type = type;
                this.depth = depth;
                this.flag = flag;
                this.types = types;
                this.params = params;
                this.arity = arity;
                // The last four arguments, in order flags, extraFlags, finished, start, go to the
                // superclass state.
                super.setState(flags, extraFlags, finished, start);
                int next = opIndex + 45;
                opCounter = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                // Restoring has no result value, so null is returned.
                return null;
            }
            case 1:
                return type;
            case 2:
                return depth;
            case 3:
                // Unlike the other cases this goes through the getter, which also advances the
                // counters.
                return isFlag();
            case 4:
                return types;
            case 5:
                return params;
            case 6:
                return arity;
            default:
                return super.invokeFunction(name, args, result, scope);
        }
    }

    /**
     * Each call changes the single info instance. The name mapped to index 10 returns that same
     * instance rather than a copy, so later Builder calls keep changing what the caller holds.
     */
    public static class Builder extends ObjectCallable.Holder implements FunctionHandler {
        private static int opCounter;
        private static int opIndex = 1;
        private static char[] keyTable =
                new char[]{};
        private ClassInfo info = new ClassInfo();
        /**
         * Mixed in as i * keyMix in decrypt; after the char cast only the low 16 bits of the XOR
         * survive.
         */
        private static long keyMix = 5411435840399640591L;

        @Override
        public final Object invokeFunction(String name, List<Object>
                args, MessageListener result, ScopedRegistry scope) {
            // Every case of the inner switch returns, so the loop body runs once per call.
            while (true) {
                int index = -1;
                switch (name.hashCode()) {
                    case -2020212392:
                        if (name.equals(decrypt('\u9267', 153, 21)
                                .intern())) {
                            int next = opCounter + 75;
                            opIndex = next % 128;
                            // opCounter is even, so next is odd and index becomes 8, which appends
                            // a type.
                            index = next % 2 == 0 ? 81 : 8;
                        }
                        break;
                    case -600792781:
                        if (name.equals(decrypt('\0', 58
                                , 11).intern())) {
                            int next = opCounter + 57;
                            opIndex = next % 128;
                            // opCounter is even, so next is odd and index becomes 3, which sets
                            // depth.
                            index = next % 2 == 0 ? 5 : 3;
                        }
                        break;
                    case 94094958:
                        if (name.equals(decrypt('\ube04', 179, 5)
                                .intern())) {
                            index = 10;
                        }
                        break;
                    case 108404047:
                        if (name.equals(decrypt('\0',
                                174, 5).intern())) {
                            opIndex = (opCounter + 69) % 128;
                            index = 9;
                        }
                        break;
                    case 132643084:
                        if (name.equals(decrypt('\u55b4'
                                , 37, 21).intern())) {
                            index = 2;
                        }
                        break;
                    case 200590504:
                        if (name.equals(decrypt('\0', 69, 24).intern())) {
                            index = 4;
                        }
                        break;
                    case 387034026:
                        if (name.equals(decrypt('\ue531', 135, 18).intern())) {
                            opIndex = (opCounter + 115) % 128;
                            index = 7;
                        }
                        break;
                    case 391966482:
                        if (name.equals(decrypt('\u1569', 93, 21).intern())) {
                            opIndex = (opCounter + 31) % 128;
                            index = 5;
                        }
                        break;
                    case 393987200:
                        if (name.equals(decrypt('\0', 0, 19).intern())) {
                            int next = opCounter + 29;
                            opIndex = next % 128;
                            // opCounter is even, so next is odd and index becomes 0, which sets
                            // type.
                            index = next % 2 == 0 ? 1 : 0;
                        }
                        break;
                    case 1423210564:
                        if (name.equals(decrypt('\0', 114
                                , 21).intern())) {
                            opCounter = (opIndex + 49) % 128;
                            index = 6;
                        }
                        break;
                    case 1773646829:
                        if (name.equals(decrypt('\ue8f5'
                                , 19, 18)
                                .intern())) {
                            opIndex = (opCounter + 47) % 128;
                            index = 1;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0: {
                        Class type = getArg(args, 0, Class.class);
                        info.type = type;
                        return this;
                    }
                    case 1: {
                        List params = getArg(args, 0, List.class);
                        info.params = params;
                        return this;
                    }
                    case 2: {
                        int arity = getArg(args, 0, Integer.class).intValue();
                        info.arity = arity;
                        return this;
                    }
                    case 3: {
                        int depth = getArg(args, 0, Integer.class).intValue();
                        info.depth = depth;
                        return this;
                    }
                    case 4: {
                        boolean flag = getArg(args, 0, Boolean.class).booleanValue();
                        info.flag = flag;
                        return this;
                    }
                    case 5: {
                        int flags = getArg(args, 0, Integer.class).intValue();
                        // Flags are merged with OR, so bits already set stay set across calls. For
                        // example, offset 0b0101 given flags 0b0010 becomes 0b0111.
                        info.offset = flags | info.offset;
                        return this;
                    }
                    case 6: {
                        int extraFlags = getArg(args, 0, Integer.class).intValue();
                        // Same OR merge as for flags, applied to end.
                        info.end = extraFlags | info.end;
                        return this;
                    }
                    case 7: {
                        boolean finished = getArg(args, 0, Boolean.class).booleanValue();
                        // The start argument is optional; with only one argument start becomes -1.
                        int start = args.size() > 1 ? getArg(args, 1, Integer.class).intValue() : -1;
                        info.finished = finished;
                        info.start = start;
                        return this;
                    }
                    case 8: {
                        Class type = getArg(args, 0, Class.class);
                        // Types are appended, so the order of calls gives the order in the list;
                        // duplicates are kept.
                        info.types.add(type);
                        return this;
                    }
                    case 9:
                        // Clears the held instance for reuse; the instance itself stays the same
                        // object.
                        info.reset();
                        opCounter = (opIndex + 11) % 128;
                        return this;
                    case 10:
                        return info;
                    default:
                        // An unknown name yields null here, whereas ClassInfo.invokeFunction hands
                        // unknown names to its superclass.
                        return null;
                }
            }
        }

        /**
         * Builds len characters from keyTable starting at loc. Each one is the table entry XOR i *
         * keyMix XOR key, so for i = 0 the middle term is zero and the result is keyTable[loc] ^
         * key.
         */
        private static String decrypt(
                char key, int loc, int len
        ) {
            char[] chars = new char[len];
            for (int i = 0; i < len; i++) {
                opIndex = (opCounter + 17) % 128;
                chars[i] = (char) (keyTable[loc + i] ^ (i *
                        keyMix) ^ key);
            }
            String value = new String
                    (chars);
            // opIndex is odd after the loop, so next is even and the null call is skipped.
            int next = opIndex + 89;
            opCounter = next % 128;
            if (next % 2 != 0) {
                ((Builder) null).superHashCode();
            }
            return value;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Decodes an obfuscated string from the key table
    private static String decodeString2(int[] arx, String str,
                                        int id,
                                        String name) {
        // Three paths depend on the two static flags: the name's bytes, an int index array, or the
        // characters of str. Each path walks its input from the end backwards, so with length 3
        // the first output character comes from element 2.
        try {
            byte[] nameByte = null;
            if (name != null) {
                // opCounter is even, so next is odd and the division by zero is skipped.
                int next = opCounter + 15;
                opIndex = next % 128;
                nameByte = name.getBytes("");
                if (next % 2 == 0) {
                    int fault = 85 / 0;
                }
            }
            char[] strChar = str != null ? str.toCharArray()
                    : null;
            char[] table = keyTable;
            int offset = keyOffset;
            if (useReverse) {
                int length = nameByte.length;
                char[] charName = new char[length];
                for (int i = 0; i < length; ++i) {
                    // Each byte is shifted up by id to form the table index, while the two later
                    // paths shift their index down by id.
                    charName[i] = (char)
                            (table[nameByte[length - 1 - i] + id] - offset);
                }
                String value = new String(charName);
                opCounter = (opIndex + 95) % 128;
                return value;
            }
            if (!useIndices) {
                int length = arx.length;
                char[] charName = new char[length];
                for (int i = 0; i < length; ++i) {
                    charName[i] = (char)
                            (table[arx[length - 1 - i] - id] - offset);
                }
                return new String(charName);
            }
            opIndex = (opCounter + 85) % 128;
            int length = strChar.length;
            char[] charStr = new char[length];
            for (int i = 0; i < length; ++i) {
                charStr[i] = (char) (table[strChar[length - 1 - i] -
                        id] -
                        offset);
            }
            return new String(charStr);
        } catch (Throwable t) {
            // Any failure, including a checked exception from getBytes, is passed on unchanged
            // through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T is erased, so t is thrown as-is, and a checked exception escapes
     * without being declared. The RuntimeException return type lets callers write throw rethrow(t)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable
                                                                         t)
            throws T {
        throw (T) t;
    }

    /**
     * Returns the hash from the superclass implementation, bypassing any override in ClassInfo.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
