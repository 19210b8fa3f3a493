/*
 * Gathers device and environment details for ad requests and writes them into JSON objects passed
 * in by callers. For identity, getDeviceId prefers the advertising ID and falls back to the
 * Android ID. Both values are cached in static fields, and when the advertising ID can't be read,
 * AdIdentityProvider supplies one instead. Screen size lives in one shared JSONObject that the
 * cache methods fill and addScreenInfo hands out. Battery data is stored by updateBatteryInfo and
 * merged by addBatteryInfo under the UrlUtils class lock. Location, memory, traffic, telephony and
 * Wi-Fi readings are taken fresh on each call, and failures are logged rather than thrown. Every
 * JSON key, service name and log text comes from decodeString, which reads the table that the
 * static initializer loads.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and static methods, so every caller in the process shares the same
 * caches and counters.
 */
final public class DeviceInfo {
    // Control-flow counters: sequence always stays odd and sequenceMirror even,
    // so the branches that divide by zero or dereference null are never taken.
    private static int sequence = 1;
    /**
     * Multiplier that decodeString XORs in, scaled by the character position.
     */
    private static long stringKey;
    /**
     * Source characters for decodeString. Each call reads length entries starting at offset.
     */
    private static char[] stringTable;
    /**
     * Stays null until updateBatteryInfo first runs, and is then replaced by a new object on every
     * update. Reads and writes lock on UrlUtils.class.
     */
    private static JSONObject batteryInfo;
    /**
     * Three states: null means not yet fetched, empty means fetched with nothing usable, and any
     * other value is the cached ID.
     */
    private static String advertisingId = null;
    private static String androidId = null;
    /**
     * Cached only when non-empty. getCountryCode2 resets it to null after a failed lookup so the
     * next call tries again.
     */
    private static String countryCode = null;
    /**
     * Built lazily by getScreenInfo with -1 placeholders and later updated in place by
     * storeScreenSize. addScreenInfo puts this same instance into each caller's JSON.
     */
    private static JSONObject screenInfo = null;
    /**
     * Partner of sequence. Each update sets one counter to the other plus a constant modulo 128,
     * so after class load both stay within 0..127.
     */
    private static int sequenceMirror;

    static {
        // Runs first during class initialization, so the table is ready before any static method
        // can reach decodeString.
        initStringTable();
        int step = sequence + 117;
        sequenceMirror = step % 128;
        if (step % 2 != 0) {
            int crash = 34 / 0;
        }
    }

    /**
     * Reads the Android ID from secure settings once and caches it. An empty or null result is
     * logged and replaced by a decoded constant, which is cached too, so the method never returns
     * null and never queries the settings again.
     */
    public static String getAndroidId (Context context) {
        int step = sequence + 83;
        sequenceMirror = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (androidId == null) {
            androidId = Settings.Secure.getString(context.getContentResolver(),
                decodeString('\0', 0, 10).intern());

            if (TextUtils.isEmpty(androidId)) {
                Logger2.logErrorForced(decodeString('\0', 10, 11).intern(), decodeString('\u3d7d', 21, 25).intern());
                androidId = decodeString('\0', 46, 7).intern();
            }
        }

        // Copied to a local before the counter update so the value returned is the one just
        // checked.
        String id = androidId;
        step = sequenceMirror + 49;
        sequence = step % 128;
        return id;
    }

    /**
     * Returns the advertising ID, or null when neither the ad client nor the fallback provider
     * gives a non-empty value. The empty-string marker is turned into null here so getDeviceId can
     * test for null alone.
     */
    public static String getAdvertisingId (Context context) {
        int step = sequence + 121;
        sequenceMirror = step % 128;
        if (step % 2 != 0) {
            ((DeviceInfo) null).hashCode();
        }
        if (advertisingId == null) {
            // Falls back to the locally provided identifier when the advertising ID can't be read
            try {
                // getAdvertisingIdInfo blocks and throws when called on the main thread. That
                // exception, like an Error from a missing Play services class, ends in the catch
                // below.
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                advertisingId = info.getId();
                step = sequence + 29;
                sequenceMirror = step % 128;
            }
            catch (Error | Exception e) {
                advertisingId = getFallbackAdvertisingId(context);
            }

            // Storing an empty string marks the lookup as done, so later calls skip both sources
            // and return null without retrying.
            if (advertisingId == null) {
                advertisingId = "";
            }
        }

        if (!TextUtils.isEmpty(advertisingId)) {
            return advertisingId;
        }

        return null;
    }

    /**
     * Not cached: it queries the ad client on every call. Any throwable, including a main-thread
     * call, is treated as tracking not limited and returns false.
     */
    public static boolean isAdTrackingLimited (Context context) {
        int step = sequence + 27;
        sequenceMirror = step % 128;
        boolean limited;
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            limited = info.isLimitAdTrackingEnabled();
        } catch (Throwable e) {
            return false;
        }
        step = sequence + 45;
        sequenceMirror = step % 128;
        return limited;
    }

    /**
     * Tries the advertising ID first and uses the Android ID only when that is null. Because
     * getAndroidId always substitutes a value for an empty one, this returns a non-null string
     * unless a call throws.
     */
    public static String getDeviceId (Context context) {
        String retId = getAdvertisingId(context);
        if (retId == null) {
            int step = sequence + 23;
            sequenceMirror = step % 128;
            retId = getAndroidId(context);
            step = sequence + 5;
            sequenceMirror = step % 128;
        }
        return retId;
    }

    /**
     * Logs the switch, then asks AdIdentityProvider for an ID. Any throwable is logged as a
     * warning and gives null, which getAdvertisingId then stores as the empty marker.
     */
    private static String getFallbackAdvertisingId(Context context) {
        int step = sequenceMirror + 59;
        sequence = step % 128;
        if (step % 2 == 0) {
            Logger2.logDebugQuiet(decodeString('\0', 3, 109).intern(), decodeString('\0', 6, 12).intern());
        } else {
            Logger2.logDebugQuiet(decodeString('\0', 10, 11).intern(), decodeString('\0', 53, 56).intern());
        }
        String aid = null;

        try {
            aid = AdIdentityProvider.getInstance(context).getId();
        } catch (Throwable e) {
            Logger2.logWarningForced(decodeString('\0', 10, 11).intern(), decodeString('\u8350', 109, 58).intern());
        }

        return aid;
    }

    /**
     * Returns the user-visible release string from Build.VERSION, not the numeric SDK level.
     */
    public static String getOsVersion() {
        int step = sequenceMirror + 67;
        sequence = step % 128;
        String version = Build.VERSION.RELEASE;
        if (step % 2 == 0) {
            int crash = 26 / 0;
        }
        step = sequence + 9;
        sequenceMirror = step % 128;
        if (step % 2 != 0) {
            int crash = 42 / 0;
        }
        return version;
    }

    /**
     * Adds the shared screen object under a decoded key. If the put throws a JSONException, data
     * is left unchanged and the trailing counter update is skipped.
     */
    public static void addScreenInfo(JSONObject data) {
        int step = sequenceMirror + 45;
        sequence = step % 128;
        String str = step % 2 != 0 ? decodeString('\uf592', 167, 4).intern() : decodeString('\uf592', 4543, 3).intern();
        try {
            data.put(str, getScreenInfo());
        } catch (JSONException e) {
            return;
        }
        step = sequence + 61;
        sequenceMirror = step % 128;
    }

    /**
     * Synchronized on the class, the same lock that storeScreenSize and cacheActivityScreenSize
     * hold, so creation and updates of the shared object never interleave. Until a size is stored,
     * callers see width and height of -1.
     */
    private static synchronized JSONObject getScreenInfo () {
        int step = sequence + 63;
        sequenceMirror = step % 128;
        if (screenInfo == null) {
            screenInfo = new JSONObject();
            try {
                // These placeholder keys match the keys storeScreenSize writes, so a later store
                // overwrites them rather than adding new entries.
                screenInfo.put(decodeString('\u8a00', 171, 1).intern(), -1);
                screenInfo.put(decodeString('\0', 172, 1).intern(), -1);
            } catch (JSONException e) {
            }
        }
        JSONObject info = screenInfo;
        step = sequenceMirror + 111;
        sequence = step % 128;
        return info;
    }

    /**
     * Uses the application context's display metrics, not the activity window's. A null activity
     * stores nothing.
     */
    public static synchronized void cacheActivityScreenSize (Activity activity) {
        if (activity != null) {
            int step = sequenceMirror + 97;
            sequence = step % 128;
            storeScreenSize(activity.getApplicationContext());
            if (step % 2 == 0) {
                int crash = 7 / 0;
            }
        }
        int step = sequence + 121;
        sequenceMirror = step % 128;
        if (step % 2 != 0) {
            int crash = 23 / 0;
        }
    }

    /**
     * Not synchronized itself; the locking happens inside storeScreenSize. A null application
     * stores nothing.
     */
    public static void cacheApplicationScreenSize (Application application) {
        int step = sequence + 45;
        sequenceMirror = step % 128;
        if (application != null) {
            step = sequence + 47;
            sequenceMirror = step % 128;
            storeScreenSize(application.getApplicationContext());
            if (step % 2 != 0) {
                ((DeviceInfo) null).hashCode();
            }
        }
    }

    /**
     * Writes width and height pixels into the shared screen object. A null context, Resources or
     * DisplayMetrics leaves the -1 placeholders in place. A failed put is logged inside, and any
     * other exception is logged outside and ends the method.
     */
    private static synchronized void storeScreenSize (Context context) {
        int step = sequenceMirror + 53;
        sequence = step % 128;
        try {
            if (step % 2 == 0) {
                int crash = 46 / 0;
            }
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    step = sequence + 83;
                    sequenceMirror = step % 128;
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics == null) {
                        return;
                    }
                    step = sequence + 101;
                    sequenceMirror = step % 128;
                    try {
                        // Fetches the shared instance, so the values also show up in any JSON that
                        // addScreenInfo has already filled.
                        JSONObject info = getScreenInfo();
                        if (step % 2 == 0) {
                            info.put(decodeString('\u8a00', 171, 1).intern(), displayMetrics.widthPixels);
                            info.put(decodeString('\0', 172, 1).intern(), displayMetrics.heightPixels);
                        } else {
                            info.put(decodeString('\u8a00', 31611, 1).intern(), displayMetrics.widthPixels);
                            info.put(decodeString('\0', 8817, 1).intern(), displayMetrics.heightPixels);
                        }
                        return;
                    } catch (Exception e) {
                        Logger2.logErrorQuiet(decodeString('\0', 10, 11).intern(), decodeString('\0', 217, 25).intern(), e);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logErrorQuiet(decodeString('\0', 10, 11).intern(), decodeString('\0', 173, 44).intern(), e);
            return;
        }
        step = sequenceMirror + 17;
        sequence = step % 128;
        if (step % 2 == 0) {
            int crash = 15 / 0;
        }
    }

    /**
     * Adds the last GPS fix only when the decoded permission is granted and a fix exists. All six
     * readings go into a single string: latitude, separator, longitude, separator, and so on
     * through accuracy, altitude, speed and bearing. Any exception, such as a null
     * LocationManager, is logged and adds nothing.
     */
    public static void addLocationInfo(Context context, JSONObject data) {
        try {
            LocationManager locationManager = (LocationManager)context.getSystemService(decodeString('\0', 242, 8).intern());
            if (PackageUtils.hasPermission(context, decodeString('\0', 250, 39).intern())) {
                int step = sequenceMirror + 71;
                sequence = step % 128;
                Location gpsLocation = locationManager.getLastKnownLocation(decodeString('\0', 289, 7).intern());
                if (gpsLocation != null) {
                    String fsep = decodeString('\u3069', 296, 4).intern();
                    String livre = decodeString('\0', 331, 1).intern();
                    data.put(fsep,
                        gpsLocation.getLatitude() + livre +
                        gpsLocation.getLongitude() + livre +
                        gpsLocation.getAccuracy() + livre +
                        gpsLocation.getAltitude() + livre +
                        gpsLocation.getSpeed() + livre +
                        gpsLocation.getBearing());
                }
            }
        }
        catch (Exception e) {
            Logger2.logErrorNoThrow(decodeString('\0', 10, 11).intern(),
                decodeString('\u28f0', 300, 31).intern() + e.getLocalizedMessage());
            return;
        }
        int step = sequenceMirror + 57;
        sequence = step % 128;
    }

    /**
     * Adds available memory and the low-memory threshold in MiB, a low-memory flag only when it is
     * true, and total memory on API 16 or later. Any throwable is logged, and entries put before
     * it remain in data.
     */
    public static void addMemoryInfo(Context context, JSONObject data) {
        try {
            ActivityManager am = (ActivityManager)context.getSystemService(decodeString('\0', 332, 8).intern());
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);

            // values reported in MiB
            data.put(decodeString('\u09e0', 340, 4).intern(), mi.availMem / 1048576L);
            data.put(decodeString('\0', 344, 4).intern(), mi.threshold / 1048576L);

            if (mi.lowMemory) {
                int step = sequence + 125;
                sequenceMirror = step % 128;
                if (step % 2 == 0) {
                    data.put(decodeString('\uef8f', 348, 4).intern(), mi.lowMemory);
                } else {
                    data.put(decodeString('\uef8f', 23599, 3).intern(), mi.lowMemory);
                }
            }

            // totalMem was added to ActivityManager.MemoryInfo in API 16, so older devices skip
            // this entry.
            if (Build.VERSION.SDK_INT >= 16) {
                data.put(decodeString('\0', 352, 4).intern(), mi.totalMem / 1048576L);
                int step = sequence + 55;
                sequenceMirror = step % 128;
            }
        }
        catch (Throwable e) {
            Logger2.logErrorNoThrow(decodeString('\0', 10, 11).intern(),
                decodeString('\0', 356, 28).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Adds a received-bytes rate and the device's total received bytes since boot. Any throwable
     * is logged and the method returns early.
     */
    public static void addNetworkTraffic(JSONObject data) {
        int step = sequenceMirror + 55;
        sequence = step % 128;
        try {
            long startRxBytes = TrafficStats.getTotalRxBytes();
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if (step % 2 == 0) {
                int crash = 23 / 0;
            }
            // TrafficStats returns -1 when the device can't report totals, and in that case
            // nothing is written.
            if (startRxBytes == -1L) {
                return;
            }

            long totalRxBytes = TrafficStats.getTotalRxBytes();
            // Scales the byte difference by 1000 over the elapsed milliseconds to get bytes per
            // second; for example, 500 bytes over 250 ms gives 500 * 4 = 2000.
            int rxBytesPerSecond = Math.round((totalRxBytes - startRxBytes) * (1000.0F / (endTime - startTime)));

            data.put(decodeString('\u5493', 384, 4).intern(), rxBytesPerSecond);
            data.put(decodeString('\0', 388, 4).intern(), totalRxBytes);
        }
        catch (Throwable t) {
            Logger2.logErrorQuiet(decodeString('\0', 10, 11).intern(), decodeString('\u04fd', 392, 35).intern(), t);
            return;
        }
        step = sequenceMirror + 23;
        sequence = step % 128;
    }

    /**
     * Copies the stored battery entries into data through JsonMerger. Before the first
     * updateBatteryInfo call it adds nothing. Sharing the UrlUtils.class lock with
     * updateBatteryInfo means the merge never sees an object that is only partly built.
     */
    public static void addBatteryInfo(JSONObject data) {
        synchronized (UrlUtils.class) {
            if (batteryInfo != null) {
                JsonMerger.merge(data, batteryInfo);
            }
        }
    }

    /**
     * Describes the mobile network and, if permitted, the cell location. The state is added
     * whenever mobile network info exists. Type, subtype and operator details are added only while
     * connected, and SIM operator fields only when permsCheck is true. An exception is logged, and
     * entries put before it stay in d.
     */
    public static void addTelephonyInfo(Context c, JSONObject d, boolean permsCheck) {
        int step = sequence + 29;
        sequenceMirror = step % 128;
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(decodeString('\0', 427, 12)
            .intern());
            TelephonyManager tm = (TelephonyManager) c.getSystemService(decodeString('\u2030', 439, 5)
            .intern());

            // Asks for the mobile network specifically, whatever network is currently active.
            NetworkInfo activeNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (activeNetworkInfo != null) {
                d.put(decodeString('\u480d', 444, 4).intern(), activeNetworkInfo.getState());
                if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    d.put(decodeString('\0', 448, 5).intern(), activeNetworkInfo.getType());
                    d.put(decodeString('\0', 453, 4).intern(), activeNetworkInfo.getTypeName());
                    d.put(decodeString('\0', 457, 5).intern(), activeNetworkInfo.getSubtype());
                    d.put(decodeString('\u2a0e', 462, 4).intern(), activeNetworkInfo.getSubtypeName());
                    d.put(decodeString('\0', 466, 4).intern(), tm.getNetworkOperator());
                    d.put(decodeString('\0', 470, 4).intern(), tm.getNetworkOperatorName());
                    d.put(decodeString('\0', 474, 4).intern(), tm.getNetworkCountryIso());
                    if (permsCheck) {
                        step = sequence + 117;
                        sequenceMirror = step % 128;
                        if (step % 2 != 0) {
                            d.put(decodeString('\u0e57', 11400, 2).intern(), tm.getSimOperator());
                            d.put(decodeString('\0', 23473, 4).intern(), tm.getSimOperatorName());
                        }
                        else {
                            d.put(decodeString('\u0e57', 478, 4).intern(), tm.getSimOperator());
                            d.put(decodeString('\0', 482, 4).intern(), tm.getSimOperatorName());
                        }
                    }
                }
            }
            // Either of the two decoded permissions is enough to add the cell location.
            if (PackageUtils.hasPermission(c, decodeString('\0', 486, 41).intern()) ||
                    PackageUtils.hasPermission(c, decodeString('\0', 250, 39).intern())) {
                d.put(decodeString('\ua0b0', 527, 4).intern(),
                        tm.getCellLocation());
                step = sequenceMirror + 81;
                sequence = step % 128;
            }
        }
        catch (Exception e) {
            Logger2.
                logErrorQuiet(decodeString('\0', 10, 11).intern(), decodeString('\u87a8', 531, 33).intern(), e);
        }
    }

    /**
     * Adds Wi-Fi details only when the decoded permission check passes. The supplicant state is
     * always added in that case, and RSSI and link speed are added only once it reports COMPLETED.
     * An exception is logged, and partial entries remain in d.
     */
    public static void addWifiInfo(Context c, JSONObject d) {
        int step = sequenceMirror + 99;
        sequence = step % 128;
        try {
            if (step % 2 != 0
                    ? PackageUtils.hasPermission(c, decodeString('\u8cc6', 564, 36).intern())
                    : PackageUtils.hasPermission(c, decodeString('\u8cc6', 22972, 6).intern())) {
                WifiManager wm = (WifiManager) c.getSystemService(decodeString('\u4577', 600, 4).intern());
                WifiInfo wi = wm.getConnectionInfo();
                d.put(decodeString('\ue1ea', 604, 4).intern(), wi.getSupplicantState());
                if (wi.getSupplicantState() == SupplicantState.COMPLETED) {
                    d.put(decodeString('\u1e12', 608, 4).intern(), wi.getRssi());
                    d.put(decodeString('\u5a72', 612, 4).intern(), wi.getLinkSpeed());
                }
            }
        }
        catch (Exception e) {
            Logger2.logErrorQuiet(decodeString('\0', 10, 11).intern(), decodeString('\0', 616, 31).intern(), e);
            return;
        }
        step = sequenceMirror + 1;
        sequence = step % 128;
    }

    /**
     * Replaces the stored battery object and fills it from a battery-changed intent. Missing
     * extras read as -1. Because the new object is assigned before it is filled, an exception
     * partway through leaves only the entries put so far.
     */
    public static void updateBatteryInfo(Intent batteryinfoIntent) {

        synchronized (UrlUtils.class) {
            batteryInfo = new JSONObject();
            try {
                batteryInfo.put(decodeString('\0', 647, 4).intern(),
                        batteryinfoIntent.getIntExtra(decodeString('\ufed0', 651, 7).intern(), -1));

                int level = batteryinfoIntent.getIntExtra(decodeString('\u6c18', 658, 5).intern(), -1);
                int max = batteryinfoIntent.
                        getIntExtra(decodeString('\0', 663, 5).intern(), -1);

                // Percentage is level * 100 / max, rounded; for example, level 45 with max 50
                // gives 4500 / 50 = 90.
                batteryInfo.put(decodeString('\u37a5', 668, 4).intern(), Math.round(level * 100.0F / max));

            } catch (Exception e) {
                Logger2.logErrorNoThrow(decodeString('\0', 10, 11).intern(), decodeString('\0', 672, 37).intern() + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns the locale's country when it is non-empty and caches it. Otherwise it
     * reverse-geocodes the newest last-known location. If that also fails, it logs, leaves the
     * cache null so the next call retries, and returns an empty string rather than null.
     */
    public static synchronized String getCountryCode2(Context c) {
        int step = sequence + 57;
        sequenceMirror = step % 128;
        if (countryCode == null) {
            step = sequence + 3;
            sequenceMirror = step % 128;
            countryCode = c.getResources().getConfiguration().locale.getCountry();
            if (step % 2 != 0) {
                int crash = 60 / 0;
            }
            if (!TextUtils.isEmpty(countryCode)) {
                return countryCode;
            }
            // Assigns the geocoded result to the cache inside the test, so a non-empty value is
            // kept for later calls.
            if (TextUtils.isEmpty(countryCode = reverseGeocodeCountry(c, getBestLastKnownLocation(c)))) {
                countryCode = null;
                Logger2.logWarning(decodeString('\0', 10, 11).intern(), decodeString('\0', 709, 24).intern());
                return "";
            }
        }
        return countryCode;
    }

    /**
     * Returns the country code of the first address the Geocoder finds for the location. A null
     * location, an IOException from the geocoding service, a null list or an empty list each give
     * null.
     */
    private static String reverseGeocodeCountry(Context c, Location location)
    {
        if (location == null) {
            int step = sequenceMirror + 77;
            sequence = step % 128;
            step = sequence + 29;
            sequenceMirror = step % 128;
            if (step % 2 != 0) {
                int crash = 91 / 0;
            }
            return null;
        }

        Geocoder gcd = new Geocoder(c);
        List<Address> addresses;
        try {
            // Asks for at most one result, since only the first address is read.
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        }
        catch (IOException e) {
            Logger2.logErrorQuiet(decodeString('\0', 10, 11).intern(),
                decodeString('\0', 733, 51).intern(), e);
            return null;
        }
        String countryCode = null;
        if (addresses != null) {
            int step = sequenceMirror + 13;
            sequence = step % 128;
            if (addresses.size() > 0) {
                countryCode = addresses.get(0).getCountryCode();
            }
        }
        int step = sequence + 1;
        sequenceMirror = step % 128;
        return countryCode;
    }

    /**
     * Checks the last-known fix of every provider and returns the one with the largest timestamp.
     * For example, a GPS fix at time 1000 and a network fix at time 1500 give the network fix. On
     * a tie the fix seen first is kept. Any exception, such as a missing location permission,
     * returns null.
     */
    private static Location getBestLastKnownLocation(Context context) {
        int step = sequence + 73;
        sequenceMirror = step % 128;
        try {
            LocationManager locationManager = step % 2 != 0 ?
                    (LocationManager) context.getSystemService(decodeString('\0', 3578, 118).intern()) :
                    (LocationManager) context.getSystemService(decodeString('\0', 242, 8).intern());
            Iterator<String> iter = locationManager.getAllProviders().iterator();
            Location bestResult = null;
            while (iter.hasNext()) {
                String provider = iter.next();
                Location location = locationManager.getLastKnownLocation(provider);
                if (location == null) {
                    continue;
                }
                step = sequenceMirror + 49;
                sequence = step % 128;
                if (bestResult != null) {
                    step = sequenceMirror + 47;
                    sequence = step % 128;
                    // keep the most recent fix
                    if (bestResult.getTime() >= location.getTime()) {
                        continue;
                    }
                }
                bestResult = location;
            }
            return bestResult;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds each output char as table[offset + i] XOR (stringKey * i) XOR key, cut to 16 bits by
     * the cast. At position 0 the product is 0, so only key applies there. The call reads indices
     * offset through offset + length - 1, so these must lie inside the table.
     */
    private static String decodeString(char key, int offset, int length) {
        int step = sequenceMirror + 5;
        sequence = step % 128;
        char[] buf = new char[length];
        step = sequence + 21;
        sequenceMirror = step % 128;
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (stringTable[i + offset] ^ (stringKey * i) ^ key);
        }
        return new String(buf);
    }

    /**
     * Views the ISO-8859-1 bytes through a big-endian CharBuffer, so each table char comes from
     * two bytes, and copies 784 of them. Any failure is rethrown unchecked; during static
     * initialization the JVM reports it as ExceptionInInitializerError.
     */
    static void initStringTable() {
        try {
            char[] table = new char[784];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 784);
            stringTable = table;
            stringKey = 6319226481513503145L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original throwable
        // propagates unchanged. The RuntimeException return type is never produced, but it lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
