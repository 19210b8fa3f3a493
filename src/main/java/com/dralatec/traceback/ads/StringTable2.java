/*
 * Looks up a stored string and keeps it in a static cache. getStoredValue tries to load a class
 * whose name decode builds, records the outcome in probeName, and when probeName equals a decoded
 * marker it reads the value from a SharedPreferences file. Every name it uses comes from decode,
 * which maps codes through the static table using seed and the two flags. The static initializer
 * sets those through initTables before any method can run.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class StringTable2 {
    private static int index = 1;
    private static int counter;
    private static boolean initialized;
    private static boolean enabled;
    private static String probeName;
    private static int seed;
    /**
     * Stays null until a lookup finds a stored value; while it is null, each call repeats the
     * preference read.
     */
    private static String cachedValue;
    private static char[] table;

    static {
        // Runs first because decode reads table, seed and the flags that initTables sets.
        initTables();
        cachedValue = null;
        probeName = null;
        int i = counter + 123;
        index = i % 128;
        int i2 = i % 2;
    }

    /**
     * Once cachedValue holds a value, it is returned without touching context. Until then, context
     * must be non-null whenever probeName matches the marker, because the preferences are read
     * from it.
     */
    public static String getStoredValue(Context context) {
        if (cachedValue == null) {
            int i = index + 83;
            counter = i % 128;
            probe: {
                if (i % 2 != 0) {
                    Object obj = probeName;
                    int i2;
                    try {
                        int i3 = 26 / 0;
                        i2 = obj == null ? 57 : 71;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (i2 != 57) {
                        break probe;
                    }
                } else if (probeName != null) {
                    break probe;
                }
                int i4 = counter + 97;
                index = i4 % 128;
                int i5 = i4 % 2;
                try {
                    String str;
                    if (i5 == 0) {
                        Class.forName(decode(null, null, 9, "").intern());
                        str = decode(null, null, 10, "");
                    } else {
                        Class.forName(decode(null, null, 127, "").intern());
                        str = decode(null, null, 127, "");
                    }
                    // Only reached when Class.forName succeeded, so probeName records that the
                    // class could be loaded.
                    probeName = str.intern();
                } catch (Throwable unused) {
                    // Any failure to load the class, a missing class included, falls back to a
                    // fixed decoded name instead of propagating.
                    probeName = decode(null, null, 127, "").intern();
                }
            }
            if (probeName.equals(decode(null, null, 127, "").intern())) {
                // Mode 0 is Context.MODE_PRIVATE; getString returns null when the key is absent,
                // which leaves cachedValue null for the next call.
                cachedValue = context.getSharedPreferences(decode(null, null, 127, "").intern(), 0).getString(decode(null, null, 127, "").intern(), null);
            }
        }
        return cachedValue;
    }

    /**
     * Reads the input codes from last to first, so the output comes out reversed, maps each code
     * through table at an offset of i, then subtracts seed. The flags pick the input: the bytes of
     * str2 when initialized is set, else the chars of str when enabled is set, else the int array.
     */
    private static String decode(int[] iArr, String str, int i, String str2) {
        try {
            Object obj = str2;
            Object obj2 = str;
            int i2 = 0;
            if (str2 != null) {
                obj = str2.getBytes("");
                int i3 = index + 113;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
            byte[] bArr = (byte[]) obj;
            char[] cArr = (char[]) (str != null ? str.toCharArray() : obj2);
            char[] cArr2 = table;
            int i5 = seed;
            if (!initialized) {
                if (!enabled) {
                    int length = iArr.length;
                    char[] cArr3 = new char[length];
                    for (; i2 < length; i2++) {
                        cArr3[i2] = (char) (cArr2[iArr[(length - 1) - i2] - i] - i5);
                    }
                    return new String(cArr3);
                }
                int length = cArr.length;
                char[] cArr4 = new char[length];
                for (; i2 < length; i2++) {
                    cArr4[i2] = (char) (cArr2[cArr[(length - 1) - i2] - i] - i5);
                }
                return new String(cArr4);
            }
            int length = bArr.length;
            char[] cArr5 = new char[length];
            for (; i2 < length; i2++) {
                int i6 = counter + 103;
                index = i6 % 128;
                int i7 = i6 % 2;
                cArr5[i2] = (char) (cArr2[bArr[(length - 1) - i2] + i] - i5);
            }
            return new String(cArr5);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Sets the flags, seed and table that decode relies on; it runs from the static initializer,
     * so it finishes before getStoredValue or decode is first used.
     */
    static void initTables() {
        initialized = true;
        enabled = true;
        seed = 154;
        table = new char[]{};
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
