/*
 * Wraps one arbitrary value, which may be null, together with three boolean flags: enabled,
 * inverted and ready. All three start false. setEnabled, markReady and invert return the same
 * instance so calls can be chained. asBoolean and asNumber read the value with type-specific
 * rules, and toString renders it, adding decoded affixes around strings. decode uses xorKey
 * together with a per-string key character.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class Variant {
    /**
     * Mixed into every character decode produces.
     */
    private static long xorKey = -1956305666980766813L;
    private boolean enabled;
    private boolean inverted;
    private boolean ready;
    /**
     * Stored unchanged from the constructor; no method shown replaces it.
     */
    private Object value;
    private static int tick = 0;
    private static int cursor = 1;

    /**
     * The value is stored as given, and the flags keep their default of false.
     */
    public Variant(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        int i = tick + 109;
        cursor = i % 128;
        Object result = this.value;
        int step = cursor + 87;
        tick = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        try {
            Variant variant = (Variant) null;
            variant.hashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Truthiness by runtime type: null is false, a Boolean is returned as is, an Integer of 0
     * gives false, and a Long or Double is true only when it is non-zero. A String is true only
     * when it is non-empty, and any other object type is true.
     */
    public final boolean asBoolean() {
        Object current = this.value;
        if (current == null) {
            return false;
        }
        if (current instanceof Boolean) {
            tick = (cursor + 43) % 128;
            return ((Boolean) this.value).booleanValue();
        } else if (current instanceof Integer) {
            if ((((Integer) current).intValue() != 0 ? '\t' : 'P') != 'P') {
                int i = tick;
                cursor = (i + 115) % 128;
                return !(i % 2 != 0);
            }
            return false;
        } else {
            // A non-zero Long returns true at once; a zero Long falls through to the final return
            // false.
            if (current instanceof Long) {
                if ((((Long) current).longValue() != 0 ? 'H' : '\f') != '\f') {
                    return true;
                }
                cursor = (tick + 115) % 128;
            } else {
                boolean isDouble = current instanceof Double;
                char marker = 'N';
                // A Double such as 0.0 gives false, while 2.5 gives true.
                if ((!isDouble ? 'N' : 'G') != 'N') {
                    if ((((Double) this.value).doubleValue() != 0.0d ? (char) 6 : '$') != '$') {
                        cursor = (tick + 25) % 128;
                        return true;
                    }
                    return false;
                }
                Object other = this.value;
                // A String counts as true only when non-empty, so "" gives false and "0" gives
                // true.
                if ((!(other instanceof String) ? (char) 17 : marker) != 17) {
                    return !TextUtils.isEmpty((String) other);
                }
                // any other non-null value counts as true
                return true;
            }
            return false;
        }
    }

    /**
     * Only Integer, Long and Double values are returned, each keeping its own type. Any other
     * value, including a numeric String such as "5", a Float or null, gives null.
     */
    public final Number asNumber() {
        Object current = this.value;
        if (current instanceof Integer) {
            int i = cursor + 23;
            tick = i % 128;
            if (i % 2 != 0) {
                Number number = (Integer) this.value;
                try {
                    int unused = 33 / 0;
                    return number;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return (Integer) this.value;
        } else if (current instanceof Long) {
            int step = cursor + 43;
            tick = step % 128;
            Number number = (Long) current;
            if (step % 2 != 0) {
                try {
                    Variant variant = (Variant) null;
                    variant.hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return number;
        } else {
            if ((current instanceof Double ? '<' : 'a') == '<') {
                return (Double) this.value;
            }
            return null;
        }
    }

    public final boolean isEnabled() {
        int i = cursor + 75;
        tick = i % 128;
        boolean result = this.enabled;
        cursor = (tick + 51) % 128;
        return result;
    }

    /**
     * Stores the flag and returns this, so calls can be chained, for example new
     * Variant(x).setEnabled(true).markReady().
     */
    public final Variant setEnabled(boolean enabled) {
        int i = cursor + 7;
        tick = i % 128;
        if ((i % 2 == 0 ? '\n' : ':') != ':') {
            this.enabled = enabled;
        } else {
            this.enabled = enabled;
            try {
                Variant variant = (Variant) null;
                variant.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return this;
    }

    public final boolean isReady() {
        int state;
        int step = tick + 121;
        cursor = step % 128;
        if (step % 2 == 0) {
            state = this.ready ? 1 : 0;
            try {
                Object[] array = (Object[]) null;
                int length = array.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            state = this.ready ? 1 : 0;
        }
        int after = cursor + 21;
        tick = after % 128;
        if (after % 2 != 0) {
            try {
                Object[] array = (Object[]) null;
                int length = array.length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return state != 0;
    }

    /**
     * One-way: no method shown ever sets ready back to false.
     */
    public final Variant markReady() {
        int i = tick + 105;
        cursor = i % 128;
        this.ready = true;
        return this;
    }

    public final boolean isInverted() {
        int i = tick + 41;
        cursor = i % 128;
        boolean result = this.inverted;
        int step = cursor + 27;
        tick = step % 128;
        if (step % 2 != 0) {
            try {
                int unused = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final Variant invert() {
        int i = cursor + 73;
        tick = i % 128;
        if ((i % 2 == 0 ? '2' : 'E') != 'E') {
            this.inverted = true;
        } else {
            this.inverted = false;
        }
        cursor = (tick + 7) % 128;
        return this;
    }

    @Override
    public final String toString() {
        int i = cursor + 121;
        tick = i % 128;
        if (this.value instanceof String) {
            return decode("").intern() + this.value + decode("").intern();
        }
        StringBuilder sb = new StringBuilder();
        Object current = this.value;
        sb.append(current);
        String text = sb.toString();
        cursor = (tick + 111) % 128;
        return text;
    }

    // the first character is the key for XOR-decoding the remaining ones
    private static String decode(String encoded) {
        int i = cursor + 113;
        tick = i % 128;
        // A null argument leaves charArray null and the next line throws NullPointerException; an
        // empty string throws ArrayIndexOutOfBoundsException there.
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        char first = charArray[0];
        // The output is one character shorter than the input because the leading key character is
        // not copied.
        char[] decoded = new char[charArray.length - 1];
        int index = 1;
        while (true) {
            if (!(index < charArray.length)) {
                break;
            }
            int step = tick + 69;
            cursor = step % 128;
            // Output position index - 1 takes input character index XORed with index * first and
            // xorKey, with index starting at 1, so the key character itself is never output.
            decoded[index - 1] = (char) (charArray[index] ^ ((index * first) ^ xorKey));
            index++;
        }
        String text = new String(decoded);
        int last = tick + 5;
        cursor = last % 128;
        if (last % 2 != 0) {
            return text;
        }
        try {
            Object[] array = (Object[]) null;
            int length = array.length;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }
}
