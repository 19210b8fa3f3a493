/*
 * Tests a JSONObject by reading the value under one configured key and checking it against a
 * configured list, and exposes an inverted flag so the caller decides how to use a match. Two
 * nested AdapterProvider classes describe AppLovin integrations through the same five methods: SDK
 * id, SDK class, an XorDecoder info pair, a reporter bridge and an adapter name. Their strings
 * come from a private decoder in each class. Each nested class keeps static counters, cursor and
 * seedIndex, that its methods advance modulo 128, so those values depend on the order of calls
 * across all instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.List;

import org.json.JSONObject;

/**
 * Checks whether a JSON object's tag field equals any of the configured filter values.
 */
public final class JsonFieldFilter {
    /**
     * Copied from config.isEnabled(); matches never reads it, so callers must check isInverted
     * themselves to flip the result.
     */
    private boolean inverted;
    /**
     * Set only by the PayloadConfig constructor; this holds whatever list getFilters returned, so
     * a later change to that list changes what matches.
     */
    private List<String> values;
    private String key;

    /**
     * opt returns null for an absent key, so a missing field matches only if the list holds null.
     * contains compares with equals, so a numeric 5 does not match the string "5". Example: key
     * "type", values ["click"] and {"type":"click"} gives true.
     */
    public final boolean matches(JSONObject object) {
        return values.contains(object.opt(key));
    }

    public final boolean isInverted() { return inverted; }

    /**
     * Leaves key and values null; matches needs the PayloadConfig constructor to have run first.
     */
    public JsonFieldFilter() {}

    public JsonFieldFilter(PayloadConfig config) {
        key = config.getTag();
        values = config.getFilters();
        inverted = config.isEnabled();
    }

    /**
     * On the paths that finish normally, getSdkInfo, createReporter and getAdapterName return
     * null, so callers get only the id and class from this provider.
     */
    public static final class AppLovinProvider implements AdapterProvider {
        private static int cursor;
        private static char[] seedArray = {};
        private static boolean flag1 = true;
        /**
         * Subtracted from every table entry the decoder reads, after the input value has been
         * turned into a table index.
         */
        private static int keyIndex = 136;
        private static boolean flag2 = true;
        private static int seedIndex = 1;

        // Decodes an obfuscated string from either the byte, char or int input.
        private static String decode(int[] keys, String cipher, int offset, String flag) {
            try {
                Object flagObj = flag;
                Object cipherObj = cipher;
                int next = cursor + 37;
                seedIndex = next % 128;
                int parity = next % 2;
                // Only a non-null flag is turned into bytes; with a null flag, flagBytes stays
                // null and the byte path below cannot run.
                if ((flag != null ? 14 : 29) != 29) {
                    int next2 = seedIndex + 15;
                    cursor = next2 % 128;
                    int parity2 = next2 % 2;
                    flagObj = flag.getBytes("");
                }
                byte[] flagBytes = (byte[]) flagObj;
                char[] cipherChars = (char[]) (cipher != null ? cipher.toCharArray() : cipherObj);
                char[] tKey = seedArray;
                int tShift = keyIndex;
                // flag1 and flag2 pick the input. With flag1 false, flag2 true reads cipher chars
                // and flag2 false reads the int keys. With flag1 true, the flag bytes are read.
                boolean reversed = !flag1;
                int i = 0;
                if (reversed) {
                    if (flag2) {
                        int clen = cipherChars.length;
                        char[] result = new char[clen];
                        while (i < clen) {
                            // The source is read from its last element backwards, so the output is
                            // reversed. Here offset is subtracted from the index, while the byte
                            // path adds it.
                            result[i] = (char) (tKey[cipherChars[clen - 1 - i] - offset] - tShift);
                            i++;
                        }
                        return new String(result);
                    }
                    int klen = keys.length;
                    char[] result = new char[klen];
                    while (i < klen) {
                        result[i] = (char) (tKey[keys[klen - 1 - i] - offset] - tShift);
                        i++;
                    }
                    return new String(result);
                }
                int slen = flagBytes.length;
                char[] result = new char[slen];
                for (; i < slen; i++) {
                    int next3 = cursor + 107;
                    seedIndex = next3 % 128;
                    int parity3 = next3 % 2;
                    // Bytes are signed, so offset must lift them to a valid index. For example,
                    // byte -100 with offset 127 reads entry 27, minus keyIndex.
                    result[i] = (char) (tKey[flagBytes[slen - 1 - i] + offset] - tShift);
                }
                return new String(result);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so a checked throwable passes out unchanged without a
            // throws clause. The RuntimeException return type lets callers write throw rethrow(t).
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        @Override
        public final String getSdkId() {
            int next = cursor + 79;
            seedIndex = next % 128;
            // The offset depends on the parity of next. For example, cursor 0 gives next 79, which
            // is odd and picks 26, which is not 55, so offset is 127. An even next gives 54.
            String result = decode(null, null, (next % 2 == 0 ? 55 : 26) != 55 ? 127 : 54, "").intern();
            int next2 = cursor + 59;
            seedIndex = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            try {
                ((AppLovinProvider) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = seedIndex + 41;
            cursor = next % 128;
            int parity = next % 2;
            // This is the AppLovinSdk from the mediation package imported above, not the
            // com.applovin class the other provider returns.
            Class<AppLovinSdk> result = AppLovinSdk.class;
            int next2 = seedIndex + 9;
            cursor = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            int next = seedIndex + 61;
            cursor = next % 128;
            int parity = next % 2;
            int next2 = seedIndex + 17;
            cursor = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int len = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final ScriptBridge createReporter(IAgent agent) {
            int next = seedIndex + 113;
            cursor = next % 128;
            if (next % 2 != 0) {
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = seedIndex + 109;
            cursor = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        @Override
        public final String getAdapterName() {
            int next = cursor + 79;
            seedIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int len = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
    }

    /**
     * Returns the com.applovin SDK class and builds its strings with CharPermuter followed by a
     * position-based unmasking pass.
     */
    public static final class AppLovinProviderAlt implements AdapterProvider {
        private static int cursor;
        private static long mixKey = -5280743562929462399L;
        private static int seedIndex = 1;

        // Permutes the input with the key, then unmasks everything after the first four chars.
        private static String decrypt(String cipher) {
            Object cipherObj = cipher;
            int next = cursor + 21;
            seedIndex = next % 128;
            int parity = next % 2;
            if ((parity == 0 ? 1 : 0) != 0) {
                boolean hasData;
                try {
                    int len = ((Object[]) null).length;
                    hasData = cipher != null;
                } catch (Throwable e) {
                    throw e;
                }
                if (hasData) {
                    cipherObj = cipher.toCharArray();
                }
            } else if ((cipher != null ? 77 : 63) == 77) {
                cipherObj = cipher.toCharArray();
            }
            char[] cipherChars = (char[]) cipherObj;
            // shuffle moves the chars whose mixKey bit is set into slots 0 to 3 while room
            // remains. Those four chars then act as the key for the rest.
            char[] result = CharPermuter.shuffle(mixKey, cipherChars);
            int next2 = seedIndex + 51;
            cursor = next2 % 128;
            int parity2 = next2 % 2;
            // Each later char is XORed with one of the four key chars, chosen by j % 4, and with
            // (j - 4) * mixKey cut to 16 bits. For example, j 5 uses result[1] and mixKey itself.
            for (int j = 4; j < result.length; j++) {
                result[j] = (char) (int) (result[j] ^ result[j % 4] ^ (j - 4) * mixKey);
            }
            // The four key chars are dropped. The input needs at least four chars, because
            // otherwise the count is negative and the String constructor throws.
            return new String(result, 4, result.length - 4);
        }

        @Override
        public final String getSdkId() {
            int next = seedIndex + 109;
            cursor = next % 128;
            String result;
            if ((next % 2 != 0 ? 77 : 13) != 77) {
                result = decrypt("").intern();
            } else {
                result = decrypt("").intern();
                try {
                    int val = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int next = seedIndex + 1;
            cursor = next % 128;
            int parity = next % 2;
            int next2 = cursor + 37;
            seedIndex = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int len = ((Object[]) null).length;
                    // Returns the com.applovin SDK class, which differs from the mediation
                    // AppLovinSdk that AppLovinProvider uses.
                    return com.applovin.sdk.AppLovinSdk.class;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public final CipherEntry.XorDecoder getSdkInfo() {
            // The two decrypt results become the decoder's two constructor strings, in this order.
            CipherEntry.XorDecoder decoder = new CipherEntry.XorDecoder(decrypt("").intern(), decrypt("").intern());
            int next = cursor + 51;
            seedIndex = next % 128;
            int parity = next % 2;
            return decoder;
        }

        @Override
        public final ScriptBridge createReporter(IAgent agent) {
            // The tag is interned before it is handed to AppLovinBridge, so equal tags share one
            // String instance.
            String tag = decrypt("");
            ScriptBridge reporter = new AppLovinBridge(tag.intern(), agent);
            int next = seedIndex + 37;
            cursor = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int len = ((Object[]) null).length;
                    return reporter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return reporter;
        }

        @Override
        public final String getAdapterName() {
            int next = seedIndex + 121;
            cursor = next % 128;
            int parity = next % 2;
            // Computes the same string as createReporter's tag, because both call decrypt with the
            // same input.
            String name = decrypt("").intern();
            int next2 = cursor + 79;
            seedIndex = next2 % 128;
            if ((next2 % 2 == 0 ? 43 : 86) != 43) {
                return name;
            }
            try {
                int val = 83 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
