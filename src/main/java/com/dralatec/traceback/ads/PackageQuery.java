/*
 * Answers questions about packages on the device through the PackageManager of the application
 * context. The two asynchronous methods hand an InstalledAppsLoader to a background thread and get
 * results back on the main thread. Results arrive either as raw ApplicationInfo records or,
 * through InstalledFilter, as the subset of requested names that are installed. The synchronous
 * methods look up one package at a time and turn lookup failures into 0, -1, null or false.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class PackageQuery {

    /**
     * Receives the requested package names that are installed, in a filterInstalled request.
     */
    public interface NamesCallback {
        void onNamesFound(List<String> namesFound);
    }

    /**
     * Receives the raw installed-application list; InstalledAppsLoader calls it on the main
     * thread.
     */
    public interface AppsCallback {
        void onAppsFound(List<ApplicationInfo> appsFound);
    }

    /**
     * Always the application context, so holding a PackageQuery does not keep a shorter-lived
     * context such as an Activity reachable.
     */
    Context context;
    static int sCounterC = 1;
    static int sCounterD = 0;
    private static char[] sTable = {};

    /**
     * Gives InstalledAppsLoader the query's context when it runs on its background thread.
     */
    static Context contextOf(PackageQuery query) {
        sCounterD = (sCounterC + 65) % 128;
        Context context = query.context;
        sCounterD = (sCounterC + 81) % 128;
        return context;
    }

    public PackageQuery(Context context) {
        // A null context throws NullPointerException here.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns at once. The callback fires later on the main thread with the given names that are
     * installed, and with an empty list if the lookup failed.
     */
    public void filterInstalled(List<String> names, NamesCallback callback) {
        InstalledFilter filter = new InstalledFilter(names, callback);
        ThreadHelper.postBackground(new InstalledAppsLoader(this, filter));
        sCounterD = (sCounterC + 119) % 128;
    }

    public void loadInstalledApplications(AppsCallback callback) {
        ThreadHelper.postBackground(new InstalledAppsLoader(this, callback));
        int step = sCounterD + 101;
        sCounterC = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int zero = 41 / 0;
    }

    /**
     * Returns the install time in epoch milliseconds as PackageInfo reports it, or 0 when the
     * package is missing or the lookup throws.
     */
    public long getFirstInstallTime(String packageName) {
        int step = sCounterD + 25;
        sCounterC = step % 128;
        boolean evenStep = step % 2 == 0;
        try {
            return (!evenStep ? this.context.getPackageManager().getPackageInfo(packageName, 0) : this.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)).firstInstallTime;
        } catch (Throwable e) {
            return 0L;
        }
    }

    /**
     * Same contract as getFirstInstallTime, but reads lastUpdateTime instead.
     */
    public long getLastUpdateTime(String packageName) {
        sCounterD = (sCounterC + 99) % 128;
        long lastUpdateTime;
        try {
            lastUpdateTime = this.context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Throwable e) {
            return 0L;
        }
        sCounterD = (sCounterC + 111) % 128;
        return lastUpdateTime;
    }

    /**
     * True only when getApplicationInfo2 finds the package; any lookup failure counts as not
     * installed.
     */
    public boolean isInstalled(String packageName) {
        if (getApplicationInfo2(packageName) == null) {
            return false;
        }
        sCounterD = (sCounterC + 43) % 128;
        int step = sCounterD + 79;
        sCounterC = step % 128;
        if (step % 2 == 0) {
            int zero = 48 / 0;
        }
        return true;
    }

    /**
     * Looks up the UID of one fixed package whose name is decoded at call time, and returns -1
     * when that lookup yields null.
     */
    public int getUid() {
        ApplicationInfo applicationInfo;
        int step = sCounterC + 21;
        sCounterD = step % 128;
        if (step % 2 == 0) {
            applicationInfo = getApplicationInfo2(decodeString("",
                    new int[]{}, false).intern());
            if (applicationInfo != null) {
                return applicationInfo.uid;
            }
        } else {
            applicationInfo = getApplicationInfo2(decodeString("",
                    new int[]{}, true).intern());
            if (applicationInfo != null) {
                return applicationInfo.uid;
            }
        }
        sCounterC = (sCounterD + 117) % 128;
        return -1;
    }

    /**
     * Returns null both when the package is absent and on any other exception. Only the latter is
     * logged, since a missing package is an expected answer.
     */
    private ApplicationInfo getApplicationInfo2(String packageName) {
        sCounterD = (sCounterC + 9) % 128;
        try {
            return this.context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The package is not installed.
        } catch (Exception e2) {
            Logger2.logErrorNoThrow(decodeString("", new int[]{}, true).intern(),
                    decodeString("", new int[]{}, true).intern() + e2.getLocalizedMessage());
        }
        sCounterD = (sCounterC + 121) % 128;
        return null;
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeString(String bits, int[] params, boolean reverse) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            int index = 0;
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = sTable;
            char[] source = new char[length];
            System.arraycopy(table, start, source, 0, length);
            char[] decoded;
            if (bitBytes != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    sCounterC = (sCounterD + 69) % 128;
                    if (bitBytes[i] == 1) {
                        // Each output char depends on the previous output char, so the bits are
                        // applied left to right. For example, source 3 with bit 1 and previous 2
                        // gives 3*2+1-2 = 5.
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = source;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation: with length 5 and rotation 2, the chars abcde become
                // cdeab.
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            if (reverse) {
                sCounterD = (sCounterC + 13) % 128;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                sCounterD = (sCounterC + 57) % 128;
                while (index < length) {
                    int step = sCounterC + 47;
                    sCounterD = step % 128;
                    if (step % 2 == 0) {
                        result[index] -= params[2];
                        index++;
                        continue;
                    }
                    result[index] -= params[3];
                    index += 69;
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Rethrows any failure, including the checked UnsupportedEncodingException, without
            // wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether the advertised app is installed already, so that no install can follow the ad. */
    public boolean isBlocked(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
