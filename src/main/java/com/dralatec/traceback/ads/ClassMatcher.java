/*
 * Models a class-matching rule: a target class, an int of flags, an enabled switch and a list of
 * classes, stored on top of the inherited start, end, finished and offset values. The rule can be
 * filled in three ways: directly through configure, step by step through the nested Builder, or by
 * a string name through invokeFunction. invokeFunction resolves the name with a hash switch
 * followed by an equals check. The Builder edits one matcher in place, and build hands out that
 * same object. Both classes step the static rotation and phase counters on most calls and get
 * their function names from the private string helpers at the end.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a class, flags, an enabled flag and a list of classes, reachable by name
 * through {@link #invokeFunction}.
 */
public class ClassMatcher extends ObjectCallable {
    /**
     * Null until set by configure or the Builder.
     */
    private Class type;
    /**
     * Stored as given. configure and the Builder replace it whole rather than OR-ing bits in,
     * unlike offset and end in the Builder.
     */
    private int flags;
    private boolean enabled;
    /**
     * Created once per instance and only ever cleared or appended to, so its identity stays fixed
     * for the object's life.
     */
    private List<Class> classes = new ArrayList<>();

    /**
     * Calls super.reset() right after super() so the inherited state starts from its reset values.
     * enabled defaults to true, not false.
     */
    public ClassMatcher() {
        super();
        super.reset();
        type = null;
        flags = 0;
        enabled = true;
        classes.clear();
    }

    /**
     * Restores the constructor defaults: inherited state through super.reset, no type, zero flags,
     * enabled, and an empty list. The list is cleared rather than replaced, so a reference
     * obtained earlier from getClasses sees it become empty.
     */
    @Override
    protected final void reset() {
        int step = rotation + 21;
        phase = step % 128;
        super.reset();
        type = null;
        flags = 0;
        enabled = true;
        classes.clear();
        step = phase + 9;
        rotation = step % 128;
    }

    /**
     * Resets everything before applying the arguments, so nothing from an earlier configuration
     * survives. In particular, classes added earlier are dropped. ustart, uend, ufinished and
     * offset go to setState in that order; type, flags and enabled are stored last.
     */
    public final void configure(Class type, int flags, boolean enabled,
                          int ustart, int uend, boolean ufinished, int offset) {
        int step = phase + 101;
        rotation = step % 128;
        super.reset();
        this.type = null;
        this.flags = 0;
        this.enabled = true;
        classes.clear();

        setState(ustart, uend, ufinished, offset);
        this.type = type;
        this.flags = flags;
        this.enabled = enabled;
        step = phase + 41;
        rotation = step % 128;
        if (step % 2 == 0) {
            ((ClassMatcher) null).superHashCode();
        }
    }

    public final Class getType() {
        int step = rotation + 109;
        phase = step % 128;
        Class value = type;
        step = phase + 39;
        rotation = step % 128;
        return value;
    }

    public final int getFlags() {
        int step = rotation + 55;
        phase = step % 128;
        int value = flags;
        step = rotation + 47;
        phase = step % 128;
        if (step % 2 != 0) {
            int trap = 0 / 0;
        }
        return value;
    }

    public final boolean isEnabled() {
        int step = rotation + 21;
        phase = step % 128;
        boolean value = enabled;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        step = rotation + 95;
        phase = step % 128;
        return value;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove entries change this matcher
     * directly.
     */
    public final List<Class> getClasses() {
        int step = phase + 111;
        rotation = step % 128;
        List<Class> value = classes;
        step = phase + 43;
        rotation = step % 128;
        if (step % 2 == 0) {
            int trap = 8 / 0;
        }
        return value;
    }

    /**
     * Dispatches in two passes. The first switch maps the name's hash to a case, and equals then
     * confirms the name, since distinct strings can share a hash. The second switch acts on the
     * resulting index. A name matching none of the five falls through to the superclass
     * invokeFunction with the same arguments.
     */
    @Override
    public final Object invokeFunction(String name, List<Object> args,
                                 MessageListener listener, ScopedRegistry parentScope) {
        int index = -1;
        int step;
        // A null name throws NullPointerException here.
        switch (name.hashCode()) {
            case -1697766748:
                if (name.equals(decrypt("").intern())) {
                    index = 1;
                }
                break;
            case -1694235413:
                if (name.equals(decrypt("").intern())) {
                    step = phase + 119;
                    rotation = step % 128;
                    index = 3;
                }
                break;
            case -514282226:
                if (name.equals(decrypt("").intern())) {
                    index = 2;
                }
                break;
            case 206689723:
                if (name.equals(decrypt("").intern())) {
                    index = 0;
                }
                break;
            case 463659024:
                if (name.equals(decrypt("").intern())) {
                    step = phase + 75;
                    rotation = step % 128;
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                // Reads seven arguments in configure's order: Class, Integer flags, Boolean
                // enabled, then Integer, Integer, Boolean, Integer for setState. The Integer and
                // Boolean values are unboxed into configure's primitive parameters.
                configure(
                        getArg(args, 0, Class.class),
                        getArg(args, 1, Integer.class),
                        getArg(args, 2, Boolean.class),
                        getArg(args, 3, Integer.class),
                        getArg(args, 4, Integer.class),
                        getArg(args, 5, Boolean.class),
                        getArg(args, 6, Integer.class));
                // After configuring, this case breaks out and the method returns null, unlike the
                // getter cases.
                break;
            case 1: return type;
            // flags is autoboxed to Integer. The type and flags cases read fields directly, while
            // the enabled case goes through isEnabled.
            case 2: return flags;
            case 3: return isEnabled();
            // Hands back the live list, the same object getClasses returns.
            case 4: return classes;
            default:
                return super.invokeFunction(name, args, listener, parentScope);
        }
        return null;
    }

    /**
     * A {@link FunctionHandler} builder for {@link ClassMatcher}.
     */
    public static class Builder extends ObjectCallable.Holder implements FunctionHandler {
        /**
         * The single matcher this builder edits. Every setter writes straight into it, so changes
         * made after build also show in the built matcher.
         */
        private ClassMatcher config = new ClassMatcher();

        // Counters stepped on every call; rotation stays odd and phase even,
        // so the throwing branches below are never taken.
        private static int phase;
        private static int rotation = 1;
        /**
         * Source characters that decryptSlice reads by offset and length.
         */
        private static char[] stringData = {};
        /**
         * Mixed into each character decryptSlice produces.
         */
        private static long stringKey = -4797091331755236760L;

        public Builder() { }

        /**
         * Replaces the type outright and returns this so calls can chain.
         */
        public final Builder setType(Class type) {
            int step = rotation + 27;
            phase = step % 128;
            config.type = type;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            step = rotation + 7;
            phase = step % 128;
            return this;
        }

        /**
         * Both branches set enabled to true, so the result does not depend on the counter.
         */
        public final Builder enable() {
            int step = rotation + 111;
            phase = step % 128;
            if (step % 2 == 0) {
                config.enabled = true;
            } else {
                config.enabled = true;
            }
            return this;
        }

        /**
         * ORs Modifier.STATIC (8) into the inherited offset, keeping other bits. For example,
         * offset 2 becomes 10, and a second call changes nothing.
         */
        public final Builder setStatic() {
            int step = rotation + 19;
            phase = step % 128;
            config.offset |= Modifier.STATIC;
            step = rotation + 81;
            phase = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * ORs Modifier.FINAL (16) into the inherited end value, not offset. For example, end 8
         * becomes 24.
         */
        public final Builder setFinal() {
            int step = phase + 117;
            rotation = step % 128;
            config.end |= Modifier.FINAL;
            step = rotation + 79;
            phase = step % 128;
            if (step % 2 != 0) {
                ((Builder) null).superHashCode();
            }
            return this;
        }

        /**
         * Appends without checking for duplicates or null, so adding the same class twice stores
         * it twice.
         */
        public final Builder addClass(Class clazz) {
            int step = phase + 31;
            rotation = step % 128;
            config.classes.add(clazz);
            step = phase + 1;
            rotation = step % 128;
            if (step % 2 == 0) {
                ((Builder) null).superHashCode();
            }
            return this;
        }

        /**
         * Returns the builder's own matcher rather than a copy, so two build calls on one builder
         * yield the same object.
         */
        public final ClassMatcher build() {
            int step = phase + 47;
            rotation = step % 128;
            ClassMatcher result = config;
            step = phase + 85;
            rotation = step % 128;
            if (step % 2 == 0) {
                int trap = 41 / 0;
            }
            return result;
        }

        /**
         * Maps nine names to indexes 0 to 8 using the same hash-then-equals pattern as the outer
         * class. The names come from decryptSlice, given a key, an offset and a length into
         * stringData. Setter cases return the builder, case 8 returns the matcher, and an unknown
         * name returns null instead of delegating.
         */
        @Override
        public final Object invokeFunction(String name, List<Object> args,
                                     MessageListener listener, ScopedRegistry parentScope) {
            int index = -1;
            int step;
            switch (name.hashCode()) {
                case -1347544616:
                    if (name.equals(decryptSlice('\0', 23, 18).intern())) {
                        index = 2;
                    }
                    break;
                case -923635536:
                    if (name.equals(decryptSlice('\u82fc', 0, 13).intern())) {
                        step = phase + 87;
                        rotation = step % 128;
                        index = 0;
                    }
                    break;
                case -216533736:
                    if (name.equals(decryptSlice('\0', 13, 10).intern())) {
                        index = 1;
                    }
                    break;
                case 94094958:
                    if (name.equals(decryptSlice('\u7008', 121, 5).intern())) {
                        index = 8;
                        step = rotation + 31;
                        phase = step % 128;
                    }
                    break;
                case 108404047:
                    if (name.equals(decryptSlice('\u2d6b', 116, 5).intern())) {
                        index = 7;
                    }
                    break;
                case 387034026:
                    if (name.equals(decryptSlice('\0', 83, 18).intern())) {
                        index = 5;
                    }
                    break;
                case 391966482:
                    if (name.equals(decryptSlice('\0', 41, 21).intern())) {
                        index = 3;
                    }
                    break;
                case 1067445448:
                    if (name.equals(decryptSlice('\0', 101, 15).intern())) {
                        step = phase + 123;
                        rotation = step % 128;
                        index = 6;
                    }
                    break;
                case 1423210564:
                    if (name.equals(decryptSlice('\u3b99', 62, 21).intern())) {
                        step = phase + 3;
                        rotation = step % 128;
                        index = step % 2 == 0 ? 2 : 4;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    config.type = getArg(args, 0, Class.class);
                    return this;
                case 1:
                    // flags is overwritten here, while cases 3 and 4 OR their value into offset
                    // and end so earlier bits stay. For example, end 16 OR 8 gives 24.
                    config.flags = getArg(args, 0, Integer.class);
                    return this;
                case 2:
                    config.enabled = getArg(args, 0, Boolean.class);
                    return this;
                case 3: {
                    int offset = getArg(args, 0, Integer.class);
                    config.offset |= offset;
                    return this;
                }
                case 4: {
                    int end = getArg(args, 0, Integer.class);
                    config.end |= end;
                    return this;
                }
                case 5: {
                    boolean finished = getArg(args, 0, Boolean.class);
                    // start stays -1 when only the finished flag is passed. A second argument, if
                    // present, is read as an Integer start.
                    int start = -1;
                    if (args.size() > 1) {
                        step = phase + 103;
                        rotation = step % 128;
                        start = getArg(args, 1, Integer.class);
                    }
                    config.finished = finished;
                    config.start = start;
                    return this;
                }
                case 6: {
                    Class clazz = getArg(args, 0, Class.class);
                    config.classes.add(clazz);
                    return this;
                }
                // Resets the same matcher in place through ClassMatcher.reset, which also empties
                // its list. The builder keeps editing that object afterwards.
                case 7:
                    config.reset();
                    return this;
                case 8:
                    return config;
                default:
                    return null;
            }
        }

        /**
         * Builds a string of length chars from stringData, starting at offset. Each char is XORed
         * with its position times stringKey and with key. The cast to char keeps only the low 16
         * bits of the long result. With key '\0', the key term changes nothing.
         */
        private static String decryptSlice(char key, int offset, int length) {
            int step = phase + 5;
            rotation = step % 128;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (stringData[offset + index] ^ (index * stringKey) ^ key);
            }
            String decrypted = new String(result);
            step = rotation + 41;
            phase = step % 128;
            if (step % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return decrypted;
        }

        /**
         * Calls the superclass hashCode, skipping any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Counters stepped on every call; rotation stays odd and phase even,
    // so the throwing branches are never taken.
    private static int rotation = 1;
    /**
     * Mixed into each character decrypt produces.
     */
    private static long stringKey = 4540285246952970528L;
    private static int phase;

    /**
     * Treats the first char of encoded as the key and returns a string one char shorter than the
     * input. In the branch taken when the step is even, output position i-1 comes from input
     * position i XOR (i times key) XOR stringKey. The cast to char keeps only the low 16 bits.
     */
    private static String decrypt(String encoded) {
        int step = rotation + 111;
        phase = step % 128;
        char[] chars = null;
        if (encoded != null) {
            step = phase + 105;
            rotation = step % 128;
            chars = encoded.toCharArray();
            if (step % 2 == 0) {
                int trap = 64 / 0;
            }
        }
        char key = chars[0];
        char[] result = new char[chars.length - 1];
        int index = 1;
        while (index < chars.length) {
            step = rotation + 117;
            phase = step % 128;
            if (step % 2 != 0) {
                result[index >>> 1] = (char) (chars[index] & (index >> key) & stringKey);
                index += 5;
                continue;
            }
            result[index - 1] = (char) (chars[index] ^ (index * key) ^ stringKey);
            index++;
        }
        return new String(result);
    }

    /**
     * Calls the superclass hashCode directly, skipping any override here.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
