/*
 * Reads the device's installed applications on a background thread, through the PackageManager of
 * the context held by a PackageQuery, and hands the list to a callback on the main thread.
 * PackageQuery builds this task and posts it through ThreadHelper.postBackground. If the query
 * throws, the error is logged and an empty list is delivered instead, so the callback still runs.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

final class InstalledAppsLoader extends SafeRunnable {
    final PackageQuery.AppsCallback callback;
    /**
     * Supplies the Context through PackageQuery.contextOf. That context is the application context
     * set in the PackageQuery constructor.
     */
    private PackageQuery owner;


    InstalledAppsLoader(PackageQuery owner, PackageQuery.AppsCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() throws UnsupportedEncodingException {
        // Starts empty so that a failed query below still leaves a list to deliver.
        List<ApplicationInfo> apps = new ArrayList<>();
        try {
            // Flag 0 asks for no extra metadata. This call goes through the system package manager
            // service, which is why it runs here rather than on the main thread.
            apps = PackageQuery.contextOf(owner).getPackageManager().getInstalledApplications(0);
            sCounterE = (sCounterF + 123) % 128;
        } catch (Exception ex) {
            Logger2.logErrorNoThrow(decodeString(null, null, 127,
                    "").intern(), decodeString(null, null, 127,
                    "").intern() + ex.getLocalizedMessage());
        }
        // Copied into final locals so the anonymous runnable can capture them.
        final PackageQuery.AppsCallback callback = this.callback;
        final List<ApplicationInfo> apps2 = apps;
        // Delivery moves to the main thread, so callbacks such as InstalledFilter run there rather
        // than on the loader thread.
        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onAppsFound(apps2);
            }
        });
    }

    private static int sCounterE = 1;
    private static boolean sFromBytes = true;
    private static int sCounterF = 0;
    private static boolean sFromChars = true;
    private static int sBias = 9;
    private static char[] sTable = {};

    // Decodes an obfuscated string from the character table.
    private static String decodeString(int[] codes, String chars, int offset, String bytes) throws UnsupportedEncodingException {
        byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
        char[] charCodes = chars != null ? chars.toCharArray() : null;
        char[] table = sTable;
        int bias = sBias;
        boolean fromBytes = sFromBytes;
        int index = 0;
        if (fromBytes) {
            int length = byteCodes.length;
            char[] result = new char[length];
            while (index < length) {
                int step = sCounterE + 91;
                sCounterF = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (table[byteCodes[length / 0 >>> index] >>> offset] % bias);
                    index += 15;
                    continue;
                }
                result[index] = (char) (table[byteCodes[length - 1 - index] + offset] - bias);
                index++;
            }
            return new String(result);
        }
        if (sFromChars) {
            int length = charCodes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[charCodes[length - 1 - index] - offset] - bias);
            }
            return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            int step = sCounterE + 43;
            sCounterF = step % 128;
            result[index] = (char) (table[codes[length - 1 - index] - offset] - bias);
        }
        return new String(result);
    }
}
