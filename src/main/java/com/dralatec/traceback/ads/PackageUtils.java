/*
 * Gathers facts about the running app from the Android context and its PackageManager. It answers
 * whether a permission is granted, fills a JSON object with the package name, installer, version
 * code, version name and label, returns the version name alone, and picks a one-character marker
 * based on which of two classes can be loaded. The JSON keys, the log tag, the log messages and
 * the class names are all built at run time by decodeString from slices of the shared char table.
 * Each method also advances the two static counters.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageUtils {

    // Counters stay even (flowState) and odd (flowToggle), so the branches on their parity are fixed.
    private static int flowToggle = 1;
    private static int flowState = 0;
    /**
     * Mixed into every decoded character with weight i, so the character at position 0 depends
     * only on the per-call key.
     */
    private static long xorKey = 9139401149820242949L;
    /**
     * Every decoded string is a slice of this table, addressed by offset and length, so offset +
     * length must stay within its bounds.
     */
    private static char[] encodedChars = {};

    /**
     * checkCallingOrSelfPermission reports the permission as granted if either the calling process
     * of an IPC or this app holds it. Because flowState is even, step is odd and the else branch
     * does the check.
     */
    public static boolean hasPermission(final Context context,
                                        final String permission) {
        int step = flowState + 109;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            int result = context.checkCallingOrSelfPermission(permission);
            try {
                int trap = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        int nextStep = flowState + 69;
        flowToggle = nextStep % 128;
        return true;
    }

    /**
     * Each field is written in its own try block, so a JSON or lookup failure for one field is
     * logged and the later fields are still attempted. The payload is modified in place.
     */
    public static void putPackageInfo(Context context, JSONObject payload) {
        int step = flowToggle + 119;
        flowState = step % 128;
        int parity = step % 2;
        // The tag is decoded once here and reused for every log call in this method.
        String tag = decodeString('\ue379', 2, 8).intern();
        String packageName = context.getPackageName();

        try {
            payload.put(decodeString('\u6217', 0, 2).intern(), packageName);
        } catch (JSONException e) {
            Logger2.logErrorQuiet(tag, decodeString('\ucd4e', 10, 34).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // The installer name can be null, and org.json's put removes the key for a null value,
            // so the installer key may be absent from the payload.
            payload.put(decodeString('\0', 44, 2).intern(), packageManager.getInstallerPackageName(packageName));
            int installStep = flowToggle + 61;
            flowState = installStep % 128;
            int installParity = installStep % 2;
        } catch (JSONException e) {
            Logger2.logDebugQuiet(tag, decodeString('\uc1b9', 46, 52).intern() + e.getLocalizedMessage());
        }
        try {
            PackageInfo pInfo = packageManager.getPackageInfo(packageName, 0);
            // The version code is stored as text, so 42 becomes "42".
            payload.put(decodeString('\u4239', 98, 2).intern(), Integer.toString(pInfo.versionCode));
            payload.put(decodeString('\0', 100, 2).intern(), pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logDebugQuiet(tag, decodeString('\0', 102, 33).intern() + packageName + decodeString('\u2645', 135, 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            Logger2.logDebugQuiet(tag, decodeString('\u41cb', 145, 46).intern() + e.getLocalizedMessage());
        }
        try {
            // The label lookup needs the ApplicationInfo, and getApplicationLabel returns a
            // CharSequence that is converted to a String.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            payload.put(decodeString('\0', 191, 2).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logDebugQuiet(tag, decodeString('\0', 102, 33).intern() + packageName + decodeString('\u2645', 135, 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            Logger2.logDebugQuiet(tag, decodeString('\uf6d4', 193, 43).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Logs and returns null when the package lookup fails, so callers must be ready for null.
     */
    public static String getVersionName(final Context context) {
        int step = flowToggle + 13;
        flowState = step % 128;
        int parity = step % 2;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logDebugQuiet(decodeString('\ue379', 2, 8).intern(), decodeString('\0', 102, 33).intern() + packageName + decodeString('\u2645', 135, 10).intern() + e.getLocalizedMessage());
            return null;
        }
        int nextStep = flowState + 23;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return versionName;
    }

    /**
     * There are three outcomes: the first class loads and the one-character string at offset 266
     * is returned, or the fallback class loads and offset 316 is used, or neither loads and offset
     * 317 is used. With flowToggle odd, step is even, so oddStep is false and the name at offset
     * 236 is probed.
     */
    public static String getMarkerName() {
        int step = flowToggle + 3;
        flowState = step % 128;
        boolean oddStep = step % 2 != 0;
        String marker;
        try {
            String found;
            if (oddStep) {
                // Class.forName(String) also initializes the class, running its static
                // initializers, when it succeeds.
                Class.forName(decodeString('\ubdc0', 20487, 53).intern());
                found = decodeString('\0', 5707, 1);
            } else {
                Class.forName(decodeString('\ubdc0', 236, 30).intern());
                found = decodeString('\0', 266, 1);
            }
            marker = found.intern();
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(decodeString('\u42cd', 267, 49).intern());
                return decodeString('\0', 316, 1).intern();
            } catch (ClassNotFoundException e2) {
                return decodeString('\0', 317, 1).intern();
            }
        }
        int nextStep = flowState + 107;
        flowToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int trap = 58 / 0;
                return marker;
            } catch (Throwable e) {
                throw e;
            }
        }
        return marker;
    }

    /**
     * Character i is encodedChars[offset + i] XOR (i * xorKey) XOR key, cut to 16 bits by the char
     * cast. For i = 0 the product is zero, so the first character is just encodedChars[offset] XOR
     * key. A length of zero returns an empty string without reading the table.
     */
    private static String decodeString(char key, int offset, int length) {
        int step = flowToggle + 57;
        flowState = step % 128;
        char[] cArr = new char[length];
        for (int i = 0; i < length; i++) {
            int loopStep = flowState + 19;
            flowToggle = loopStep % 128;
            int loopParity = loopStep % 2;
            // The multiplication i * xorKey is done in long and wraps on overflow, and only the
            // low 16 bits survive the cast to char.
            cArr[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
        }
        String str = new String(cArr);
        int endStep = flowState + 3;
        flowToggle = endStep % 128;
        // endStep could only be even if flowState were odd, which the counter rule excludes, so
        // str is returned by the last line.
        if (endStep % 2 == 0) {
            try {
                int trap = 77 / 0;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }
}
