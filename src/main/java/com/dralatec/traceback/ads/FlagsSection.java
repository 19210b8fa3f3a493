/*
 * Holds one boolean flag and one JSON payload taken from the settings that BaseConfig exposes.
 * readFlags hands the payload to the parent first and then caches the flag, so isEnabled returns
 * the last stored value, or false before any call. getPayload reads settings on every call and
 * falls back to the data object's JSON. Every method advances the shared static counters, and the
 * parity of each sum picks a branch.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public final class FlagsSection extends BaseConfig {
    private boolean enabled;

    public FlagsSection(Config config) {
        init(config);
    }

    @Override
    public final synchronized void readFlags(JSONObject payload) {
        // The sum is kept mod 128 in stateIndex, and its parity only chooses the reverse argument
        // passed to decodeChars for the key.
        int i = altIndex + 71;
        stateIndex = i % 128;
        // Runs before getSettings() is queried, so the flag is read after the parent has handled
        // this payload.
        super.readFlags(payload);
        if (i % 2 == 0) {
            this.enabled = getSettings().optBoolean(decodeChars("", new int[]{}, false).intern());
        } else {
            this.enabled = getSettings().optBoolean(decodeChars("", new int[]{}, true).intern());
        }
    }

    public final JSONObject getPayload() {
        int i = altIndex + 15;
        stateIndex = i % 128;
        int i1 = i % 2;
        JSONObject jsonObjectLoadInstance;
        // JSONObject.isNull is true for a missing key and for an explicit JSON null, so both fall
        // back to the data object's JSON.
        if (getSettings().isNull(decodeChars("", new int[]{}, true).intern())) {
            jsonObjectLoadInstance = getData().getJsonObject();
            int i2 = stateIndex + 111;
            altIndex = i2 % 128;
            int i3 = i2 % 2;
        } else {
            // optJSONObject yields null when the value exists but is not an object.
            jsonObjectLoadInstance = getSettings().optJSONObject(decodeChars("", new int[]{}, true).intern());
        }
        return jsonObjectLoadInstance;
    }

    public final boolean isEnabled() {
        int i = stateIndex + 79;
        altIndex = i % 128;
        int i2 = i % 2;
        boolean z = this.enabled;
        int i3 = altIndex + 125;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 58 / 0;
            return z;
        }
        return z;
    }

    // Counters that steer the control-flow obfuscation branches.
    private static int altIndex = 0;
    private static int stateIndex = 1;
    private static char[] charTable = {};

    // Rebuilds a string from a slice of the character table.
    private static String decodeChars(String bitFlags, int[] params, boolean reverse) {
        int i = altIndex + 11;
        stateIndex = i % 128;
        int i1 = i % 2;
        byte[] bits = null;
        if (bitFlags != null) {
            try {
                bits = bitFlags.getBytes("");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }
        // params needs at least four values, and start plus length must lie within charTable, or
        // arraycopy throws.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(charTable, start, source, 0, length);
        char[] decoded;
        if (bits != null) {
            decoded = new char[length];
            char previous = 0;
            // Each char is twice the source char minus the previous output, plus one where the
            // flag byte is 1; sources 3 and 5 with flags 1 and 0 give 7, then 10 - 7 = 3.
            for (int j = 0; j < length; j++) {
                if (bits[j] == 1) {
                    decoded[j] = (char) ((source[j] << 1) + 1 - previous);
                } else {
                    decoded[j] = (char) ((source[j] << 1) - previous);
                }
                previous = decoded[j];
            }
        } else {
            decoded = source;
        }
        if (rotation > 0) {
            int i2 = altIndex + 15;
            stateIndex = i2 % 128;
            char[] copy = new char[length];
            if (i2 % 2 == 0) {
                System.arraycopy(decoded, 0, copy, 1, length);
                System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                System.arraycopy(copy, rotation, decoded, 1, length >> rotation);
            } else {
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, as
                // the first two chars move to the end.
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
        }
        char[] result;
        if (reverse) {
            int i3 = altIndex + 73;
            stateIndex = i3 % 128;
            result = new char[length];
            int j = i3 % 2 == 0 ? 1 : 0;
            while (j < length) {
                result[j] = decoded[length - j - 1];
                j++;
                int i4 = stateIndex + 91;
                altIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            int i6 = altIndex + 71;
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
        } else {
            result = decoded;
        }
        // The offset is subtracted from the chars after any reversal.
        if (offset > 0) {
            int i8 = altIndex + 47;
            stateIndex = i8 % 128;
            int k = i8 % 2 == 0 ? 1 : 0;
            for (; k < length; k++) {
                result[k] -= offset;
            }
        }
        return new String(result);
    }

    /**
     * The generic cast lets a checked exception pass undeclared, and the return type lets callers
     * write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
