/*
 * Hooks AppsFlyer's conversion callbacks so attribution data reaches an AttributionCallback while
 * the listener the app already registered with AppsFlyer still receives it. track posts a start
 * task that reads AppsFlyer's current listener by reflection and registers a wrapping
 * ConversionListener, and also posts a retry task five seconds later. Data from the wrapper or
 * from the retry path goes to ReportRunnable on the main thread, which calls the callback with the
 * parameters and the AppsFlyer UID and then sets started. The retry task reads the referrer, or a
 * cached JSON copy, until started is set or the attempt cap is hit, but only if the start task
 * succeeded.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversionTracker implements AttributionListener2 {

    private static char[] sourceChars = {};
    private static long decodeKey = -7042771202525249558L;

    /**
     * Set by ReportRunnable after the callback returns; once true, RetryRunnable stops polling.
     */
    boolean started = false;
    /**
     * Set by startTracking only when the reflective lookup succeeds, including when the current
     * listener is already a wrapper; while false, RetryRunnable does nothing.
     */
    boolean listenerRegistered = false;
    /**
     * Counts RetryRunnable attempts and is never reset, so it is shared by every retry chain
     * started on this instance.
     */
    int retryCount = 0;
    /**
     * Supplies the field lookup that startTracking uses to find AppsFlyer's listener field.
     */
    BindingPair binding = new BindingPair();

    /**
     * The two success callbacks report to the tracker first and then forward; the failure and
     * app-open callbacks only forward. Each forward is skipped when there was no earlier listener.
     */
    final class ConversionListener implements AppsFlyerConversionListener {

        private static int[] cipherKey = {};

        private Context appContext;
        private AppsFlyerConversionListener delegate;
        private AttributionCallback callback;
        private ConversionTracker tracker;

        ConversionListener(Context context, AppsFlyerConversionListener delegate, AttributionCallback callback) {
            // The application context is kept so the long-lived wrapper holds no Activity or other
            // short-lived context.
            tracker = ConversionTracker.this;
            this.appContext = context.getApplicationContext();
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public final void onConversionDataSuccess(Map<String, Object> map) {
            // Reporting errors are caught and logged so the earlier listener still gets the map
            // below.
            try {
                reportConversion(tracker, appContext, map, callback);
            } catch (Throwable error) {
                TraceLogger.logError(decodeInts(new int[]{}, 18).intern(), decodeInts(new int[]{}, 32).intern(), error);
            }
            if (delegate != null) {
                delegate.onConversionDataSuccess(map);
            }
        }

        @Override
        public final void onConversionDataFail(String s) {
            if (delegate == null) {
                return;
            }
            delegate.onConversionDataFail(s);
        }

        @Override
        public final void onInstallConversionDataLoaded(Map<String, String> map) {
            // As in onConversionDataSuccess, a failed report must not stop the forward to the
            // delegate.
            try {
                reportInstall(tracker, appContext, map, callback);
            } catch (Throwable error) {
                TraceLogger.logError(decodeInts(new int[]{}, 18).intern(), decodeInts(new int[]{}, 38).intern(), error);
            }
            if (delegate != null) {
                delegate.onInstallConversionDataLoaded(map);
            }
        }

        @Override
        public final void onInstallConversionFailure(String s) {
            if (delegate != null) {
                delegate.onInstallConversionFailure(s);
            }
        }

        @Override
        public final void onAppOpenAttribution(Map<String, String> map) {
            if (delegate != null) {
                delegate.onAppOpenAttribution(map);
            }
        }

        @Override
        public final void onAttributionFailure(String s) {
            if (delegate != null) {
                delegate.onAttributionFailure(s);
            }
        }

        // Decodes an obfuscated string packed two chars per int.
        private static String decodeInts(int[] data, int length) {
            // Each int carries two chars, high 16 bits first, and each pair of ints forms a
            // four-char block run through CharBlockCipher. The output has twice as many chars as
            // ints and is cut to length, so data must hold an even count.
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // Cloned so whatever the cipher does to the key stays inside this call and the static
            // key is reused unchanged.
            int[] key = (int[]) cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                CharBlockCipher.process(block, key, false);
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    @Override
    public final void track(Context context, AttributionCallback callback) {
        // Posting, rather than calling directly, puts the reflection and registration on the main
        // thread even when track is called from another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new StartRunnable(this, context, callback));

        // Fallback: read the referrer directly if no conversion data was reported
        Handler retryHandler = new Handler(Looper.getMainLooper());
        // It only reads the referrer itself if the start task registered the wrapper and no report
        // has arrived by then.
        retryHandler.postDelayed(new RetryRunnable(this, context, callback), 1000 * 5);
    }

    private static void startTracking(ConversionTracker tracker, Context context, AttributionCallback callback) {
        try {
            // Finds the field of AppsFlyerLib's runtime class typed AppsFlyerConversionListener,
            // then reads the listener already set there so the wrapper can forward to it.
            Field listener = tracker.binding.getFirst().findFieldByType(AppsFlyerLib.getInstance().getClass(), AppsFlyerConversionListener.class, 0, true, 0, 0, false, 0);
            listener.setAccessible(true);
            AppsFlyerConversionListener client = (AppsFlyerConversionListener) listener.get(AppsFlyerLib.getInstance());
            // Not re-registering when the current listener is already a wrapper keeps repeated
            // track calls from nesting wrappers, each of which would report the same data again.
            if (!(client instanceof ConversionListener)) {
                AppsFlyerLib.getInstance().registerConversionListener(context, tracker.new ConversionListener(context, client, callback));
            }
            tracker.listenerRegistered = true;
        } catch (Throwable error) {
            // On any failure listenerRegistered stays false, which also disables the retry task.
            TraceLogger.logJson(decodeString('\0', 3, 18).intern(), decodeString('\ufcfc', 217, 28).intern(), decodeString('\u2083', 75, 9).intern(), error, null, true);
        }
    }

    /** Logs an in-app event with AppsFlyer: the details' entries are its values. */
    static void trackEvent(Context context, JSONObject details) {
        // Every entry is copied, including the one holding the event name, so the name also
        // appears among the values. optString yields an empty string when that key is absent.
        Map<String, Object> values = new HashMap<>();
        Iterator<String> keys = details.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, details.opt(key));
        }
        AppsFlyerLib.getInstance().logEvent(context, details.optString(JsonKeys.DATA_EVENT), values);
    }

    static String getAppsFlyerUid(Context context) {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Throwable error) {
            TraceLogger.logJson(decodeString('\0', 3, 18).intern(), decodeString('\u60f5', 48, 27).intern(), decodeString('\u2083', 75, 9).intern(), error, null, true);
        }
        return null;
    }

    /**
     * Reads the attribution parameters from the AppsFlyer referrer or, failing
     * that, from the values cached in the shared preferences.
     *
     * @throws RuntimeException when neither source has data yet
     */
    private static Map readReferrerMap(Context context) throws RuntimeException {
        SharedPreferences prefs = context.getSharedPreferences(decodeString('\u7b67', 84, 14).intern(), Context.MODE_PRIVATE);
        String attribution = AppsFlyerProperties.getInstance().getReferrer(context);
        // The referrer is parsed only when it is non-empty and contains the marker string;
        // otherwise the cached JSON copy is tried.
        if (attribution != null && attribution.length() > 0) {
            if (attribution.contains(decodeString('\ud8e5', 98, 9).intern())) {
                return parseReferrerParams(context, attribution);
            }
        }
        String cached = prefs.getString(decodeString('\0', 107, 13).intern(), null);
        if (cached != null && cached.length() > 0) {
            // parseJsonMap returns null for malformed JSON, so this method can return null instead
            // of throwing.
            return parseJsonMap(cached);
        }
        // This bare RuntimeException is the signal RetryRunnable uses to schedule another attempt.
        throw new RuntimeException();
    }

    private static void reportInstall(ConversionTracker tracker, Context ctx, Map map, AttributionCallback callback) {
        // The map is passed on unchanged; only the conversion path converts values to strings.
        ThreadHelper.runOnMainThread(new ReportRunnable(tracker, callback, map, ctx));
    }

    private static void reportConversion(ConversionTracker tracker, Context ctx, Map<String, Object> map, AttributionCallback callback) {
        // Values are turned into strings with toString and null values are dropped, so the
        // callback receives a string-to-string map as on the install path.
        Map<String, String> params = new HashMap<String, String>();
        for (String key : map.keySet()) {
            Object value = map.get(key);
            if (value != null) {
                params.put(key, value.toString());
            }
        }
        ThreadHelper.runOnMainThread(new ReportRunnable(tracker, callback, params, ctx));
    }

    public static void putUid(Context context, JSONObject json) {
        try {
            // With a null UID, org.json's put removes the key instead of storing null, so the
            // field is simply absent.
            json.put(decodeString('\u6586', 0, 3).intern(), getAppsFlyerUid(context));
        } catch (JSONException error) {
            Logger2.logErrorQuiet(decodeString('\0', 3, 18).intern(), decodeString('\ucc0f', 21, 27).intern(), error);
        }
    }

    static Map<String, String> parseJsonMap(String raw) {
        Map<String, String> result = new HashMap<String, String>();
        try {
            JSONObject json = new JSONObject(raw);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Keys on this one-item exclusion list are left out of the result.
                if (Arrays.asList(new String[] { decodeString('\uf193', 209, 8).intern() }).contains(key)) {
                    continue;
                }
                result.put(key, json.getString(key));
            }
        } catch (JSONException error) {
            // Any JSON error discards the whole map rather than returning the entries read so far.
            return null;
        }
        return result;
    }

    /**
     * Splits the referrer into key/value pairs, renames some keys and adds the
     * package's first install time and a default entry where they are missing.
     *
     * @param context
     * @param attribution
     * @return
     */
    private static Map<String, String> parseReferrerParams(Context context, String attribution) {
        Map<String, String> result = new LinkedHashMap<String, String>();

        boolean dropRenamedKey = false;

        for (String p : attribution.split(decodeString('\ua304', 120, 1).intern())) {
            // Each part is split at the first separator; when the separator is absent or comes
            // first (index -1 or 0), the whole part becomes the key.
            int e = p.indexOf(decodeString('\0', 121, 1).intern());
            String b = e > 0 ? p.substring(0, e) : p;

            // The raw key is checked before renaming, so a renamable key seen twice is renamed
            // both times and the later value wins, while the entry keeps its first position in the
            // LinkedHashMap.
            if (!result.containsKey(b)) {
                if (b.equals(decodeString('\u5715', 122, 1).intern())) {
                    b = decodeString('\u56e6', 123, 8).intern();
                } else if (b.equals(decodeString('\u8048', 131, 3).intern())) {
                    b = decodeString('\0', 134, 12).intern();
                } else if (b.equals(decodeString('\0', 146, 6).intern())) {
                    b = decodeString('\u4a80', 152, 6).intern();
                    // Seeing this third key marks the second rename's target for removal at the
                    // end, whether that entry came from renaming or appeared directly.
                    dropRenamedKey = true;
                }
                // Placeholder entry, overwritten with the value below.
                result.put(b, new String());
            }
            // ++e moves past the separator. Example: a part made of key, separator, then v maps
            // key to v, while a part made of key and the separator alone maps key to null.
            result.put(b, e > 0 && p.length() > ++e ? p.substring(e) : null);
        }
        try {
            // First install time is added only when the referrer didn't supply it; any failure,
            // such as the package not being found, leaves the key absent.
            if (!result.containsKey(decodeString('\u575e', 158, 12).intern())) {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                long installTime = pInfo.firstInstallTime;
                // SimpleDateFormat uses the device's default locale and time zone.
                SimpleDateFormat format = new SimpleDateFormat(decodeString('\0', 170, 19).intern());
                result.put(decodeString('\u575e', 158, 12).intern(), format.format(new Date(installTime)));
            }
        } catch (Exception exception) {
        }
        // A default entry is added only when the referrer lacks this key, so a supplied value is
        // never replaced.
        if (!result.containsKey(decodeString('\ub7a4', 189, 9).intern())) {
            result.put(decodeString('\ub7a4', 189, 9).intern(), decodeString('\0', 198, 11).intern());
        }
        if (dropRenamedKey) {
            result.remove(decodeString('\0', 134, 12).intern());
        }
        return result;
    }

    /**
     * Wraps startTracking so it can be posted to the main looper.
     */
    static class StartRunnable extends SafeRunnable {

        private Context context;
        private AttributionCallback callback;
        private ConversionTracker tracker;

        StartRunnable(ConversionTracker tracker, Context context, AttributionCallback callback) {
            this.tracker = tracker;
            this.context = context;
            this.callback = callback;
        }

        public final void safeRun() {
            startTracking(tracker, context, callback);
        }
    }

    static class ReportRunnable extends SafeRunnable {

        private static short[] dataShorts;
        private static int bias = 125;
        private static byte[] dataBytes = {-123, 83};
        private static int indexBase = 526244297;
        private static int charBase = -636418169;

        private ConversionTracker tracker;
        private Context context;
        private AttributionCallback callback;
        private Map params;

        ReportRunnable(ConversionTracker tracker, AttributionCallback callback, Map params, Context context) {
            this.tracker = tracker;
            this.callback = callback;
            this.params = params;
            this.context = context;
        }

        @Override
        public final void safeRun() throws Exception {
            // The UID is read on the main thread at report time and may be null if the lookup
            // failed.
            callback.onAttribution(decodeBytes(636418266, (byte) 33, -526244297, (short) -47, -126).intern(), params, getAppsFlyerUid(context));
            // started is set only after onAttribution returns, so a throwing callback leaves it
            // false and retries can continue.
            tracker.started = true;
        }

        // Decodes an obfuscated string from the byte table; a length of -1 reads the length from the table.
        private static String decodeBytes(int first, byte mask, int offset, short shift, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            // The length is lengthSeed plus bias; only a result of -1 switches to a length stored
            // in the table at indexBase + offset, and reading then starts one entry further on.
            int count = lengthSeed + bias;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + offset] + bias);
                } else {
                    count = (short) (dataShorts[indexBase + offset] + bias);
                }
            }
            if (count > 0) {
                int pos = offset + count - 2 + indexBase + (lengthFromTable ? 1 : 0);
                // The first char comes from first plus charBase; each later char adds the next
                // table entry, shifted and masked, reading the table backwards from pos. dataBytes
                // is used unless it is null, in which case dataShorts is read.
                char c = (char) (first + charBase);
                builder.append(c);
                for (int k = 1; k < count; k++) {
                    byte[] bytes = dataBytes;
                    if (bytes != null) {
                        c += (byte) (bytes[pos] + shift) ^ mask;
                    } else {
                        c += (short) (dataShorts[pos] + shift) ^ mask;
                    }
                    pos--;
                    builder.append(c);
                }
            }
            return builder.toString();
        }
    }

    static class RetryRunnable extends SafeRunnable {

        private Context context;
        private AttributionCallback callback;
        private ConversionTracker tracker;

        RetryRunnable(ConversionTracker tracker, Context context, AttributionCallback callback) {
            this.tracker = tracker;
            this.context = context;
            this.callback = callback;
        }

        @Override
        public final void safeRun() {
            // Polling runs only if the start task succeeded and no report has arrived from either
            // path.
            if (tracker.listenerRegistered && !tracker.started) {
                try {
                    // Incremented before the read, so once retryCount reaches 20 a failed attempt
                    // is no longer rescheduled.
                    tracker.retryCount++;
                    Map map = readReferrerMap(context);
                    reportInstall(tracker, context, map, callback);
                } catch (Exception exception) {
                    // Any RuntimeException, not only the no-data signal, reschedules. new
                    // Handler() binds to this thread's looper, the main one, since the task runs
                    // there.
                    if (exception instanceof RuntimeException && tracker.retryCount < 20) {
                        new Handler().postDelayed(this, 1000 * 5);
                    }
                }
            }
        }
    }

    // Decodes an obfuscated string from the character table.
    static String decodeString(char keyChar, int index, int size) {
        // Each output char is the table char at index + i, XORed with i times decodeKey and with
        // keyChar, then cut to 16 bits.
        char[] result = new char[size];
        for (int i = 0; i < size; i++) {
            result[i] = (char) (sourceChars[index + i] ^ i * decodeKey ^ keyChar);
        }
        return new String(result);
    }

}
