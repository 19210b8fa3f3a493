/*
 * Detects which attribution SDKs can be loaded, starts one listener for each SDK found plus a
 * PendingReporter, and routes each attribution result to the EventSink. Subclasses decide how each
 * SDK class is found: SdkClassRegistry returns class literals, and ReflectiveSdkBase looks up
 * decoded names with Class.forName. A lookup that throws marks that SDK as absent. Each result's
 * extras are hashed and checked against the KeevaStore under a key built from the attribution id,
 * and TrackingCallback reports only when the stored hash differs. trackEvent forwards custom
 * events to ConversionTracker alone.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base SDK client for attribution providers.
 *
 */
public abstract class TrackerBase {
    /**
     * Persistent key-value store that holds the hash of the last reported extras for each
     * attribution id; it is opened with two values decoded from cipherChars.
     */
    KeevaStore sdkClient;
    /**
     * Receives the attribution reports; TrackingCallback reaches it through this field.
     */
    EventSink settings;
    /**
     * Holds listeners in detection order. Nothing removes entries, so each further call to start
     * adds and starts another full set.
     */
    private List<AttributionListener2> trackers = new ArrayList<>();

    public TrackerBase(Context context, EventSink settings) {
        this.sdkClient = new KeevaStore(context, decryptString((char)0, 0, 27).intern(), decryptString((char)0, 27, 26).intern());
        this.settings = settings;
    }

    /**
     * Builds the listener list from the check methods, then starts every listener with a callback
     * that leads to sendWithExtras. Any Throwable, including one thrown by a listener's track, is
     * caught and logged, so listeners after the one that fails are not started.
     */
    public final void start(Context context) {
        try {
            if(checkAppsFlyer()) {
                this.trackers.add(new ConversionTracker());
            }
            if(checkAdjust()) {
                this.trackers.add(new AttributionFetcher());
            }
            if(checkKochava()) {
                this.trackers.add(AttributionHelper.create());
            }
            if(checkSingular()) {
                this.trackers.add(new AttributionTracker());
            }
            if(checkTenjin()) {
                this.trackers.add(new TenjinTracker());
            }
            if(checkYandexMetrica()) {
                this.trackers.add(new DeviceIdReporter());
            }
            // Added with no condition, so one listener is started even when no SDK is present.
            this.trackers.add(new PendingReporter());

            for (AttributionListener2 tracker : this.trackers) {
                tracker.track(context, new AttributionCallback() {
                    @Override
                    public final void onAttribution(String id, Map<String, String> extra, String requestId) {
                        // TrackerBase.this ties each result to this instance's store and sink.
                        sendWithExtras(TrackerBase.this, id, extra, requestId);
                    }
                });
            }
        } catch (Throwable ex) {
            // Catching Throwable rather than Exception means linkage errors from absent SDK
            // classes are logged here and do not reach the caller.
            TraceLogger.logJson(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0xd12e, 71, 30).intern(), decryptString((char)0xaf7c, 101, 11).intern(), ex, null, true);
        }
    }

    /**
     * Custom events go only to ConversionTracker and only when the AppsFlyer lookup succeeds.
     * Errors are logged, not thrown.
     */
    public final void trackEvent(Context context, JSONObject details) {
        try {
            if(checkAppsFlyer()) {
                ConversionTracker.trackEvent(context, details);
            }
        } catch (Throwable ex) {
            TraceLogger.logJson(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0xc746, 126, 26).intern(), decryptString((char)0x990b, 152, 9).intern(), ex, null, true);
        }
    }

    /**
     * Each lookup returns the SDK's class or throws. The check methods treat any throw as absence.
     */
    protected abstract Class getAppsFlyerClass() throws ClassNotFoundException;
    protected abstract Class getAdjustClass() throws ClassNotFoundException;
    protected abstract Class getKochavaClass() throws ClassNotFoundException;
    protected abstract Class getSingularClass() throws ClassNotFoundException;
    protected abstract Class getTenjinClass() throws ClassNotFoundException;
    protected abstract Class getYandexMetricaClass() throws ClassNotFoundException;

    /**
     * Builds a JSON payload with three fields: the attribution id, the extras as a nested JSON
     * object, and the request id. On JSONException it logs and returns the partly filled object,
     * so callers get a non-null result.
     */
    static JSONObject buildPayload(String id, Map<String, String> extras, String requestId) {
        JSONObject $payLoad = new JSONObject();
        try {
            $payLoad.put(decryptString((char)0, 161, 3).intern(), id);
            $payLoad.put(decryptString((char)0, 164, 3).intern(), new JSONObject(extras));
            $payLoad.put(decryptString((char)0xa668, 167, 4).intern(), requestId);
        } catch (JSONException ex) {
            Logger2.logErrorQuiet(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0x4f2a, 171, 30).intern(), ex);
        }
        return $payLoad;
    }

    /**
     * Runs the lookup once and logs the outcome. The Throwable catch covers ClassNotFoundException
     * and also NoClassDefFoundError, which a class literal raises when its library is absent. The
     * other five checks follow the same pattern.
     */
    private boolean checkAppsFlyer() {
        try {
            getAppsFlyerClass();
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0x387d, 201, 23).intern());
            return true;
        } catch (Throwable ex) {
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0xaf5d, 224, 28).intern());
            return false;
        }
    }

    private boolean checkAdjust() {
        try {
            getAdjustClass();
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0, 252, 20).intern());
            return true;
        } catch (Throwable ex) {
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0, 272, 25).intern());
            return false;
        }
    }

    private boolean checkKochava() {
        try {
            getKochavaClass();
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0xe6e4, 297, 21).intern());
            return true;
        } catch (Throwable ex) {
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0x17f4, 318, 26).intern());
            return false;
        }
    }

    private boolean checkSingular() {
        try {
            getSingularClass();
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0x505b, 344, 22).intern());
            return true;
        } catch (Throwable ex) {
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0, 366, 27).intern());
            return false;
        }
    }

    private boolean checkTenjin() {
        try {
            getTenjinClass();
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0x73d1, 393, 20).intern());
            return true;
        } catch (Throwable ex) {
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0, 413, 25).intern());
            return false;
        }
    }

    private boolean checkYandexMetrica() {
        try {
            getYandexMetricaClass();
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0, 438, 24).intern());
            return true;
        } catch (Throwable ex) {
            Logger2.logInfoForced(decryptString((char)0xd38d, 53, 18).intern(), decryptString((char)0xe39f, 462, 29).intern());
            return false;
        }
    }

    /**
     * Does nothing when extras is null. Otherwise it hashes the extras with Map.hashCode, so maps
     * with equal entries give the same key, and asks the store for the hash saved under the prefix
     * plus id; TrackingCallback then decides whether to report. Example: hashCode 255 gives "ff",
     * and hashCode -1 gives "ffffffff", because toHexString treats the value as unsigned.
     */
    private static void sendWithExtras(final TrackerBase tracker, final String id, final Map extras, final String requestId) {
        if(extras != null) {
            final String hashKey = Integer.toHexString(extras.hashCode());
            tracker.sdkClient.getStringAsync(decryptString((char)0xd7b5, 112, 14).intern() + id,
                    new TrackingCallback(tracker, hashKey, id, extras, requestId));
        }
    }

    // XOR-decodes a slice of cipherChars with a position-dependent key
    private final static String decryptString(char key, int offset, int length) {
        char[] data = new char[length];
        for(int i=0; i < length; i++, offset++) {
            // The product i * cipherKey is a long, and only its low 16 bits survive the cast to
            // char. For i = 0 the term is zero, so the first character is key XOR
            // cipherChars[offset].
            data[i] = (char) (key ^ cipherChars[offset] ^ (i * cipherKey));
        }
        return new String(data);
    }

    /**
     * Multiplier for the position term in decryptString. Only its low 16 bits affect the output.
     */
    private static long cipherKey = -1409393790999882919L;
    /**
     * Shared pool of encoded characters. Each decryptString call reads length entries starting at
     * offset.
     */
    private static char[] cipherChars = new char[] {

    };

    // Shared class to reference concrete SDK classes
    static final class SdkClassRegistry extends ReflectiveSdkBase {

        public SdkClassRegistry(Context context, EventSink settings) {
            super(context, settings);
        }

        @Override
        protected final Class getAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class getAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class getKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class getSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class getTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class getYandexMetricaClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }

    /**
     * Looks up each SDK by a name decoded through decodeChars and passed to Class.forName. A class
     * that is not present throws ClassNotFoundException, which the check methods read as absence.
     */
    static class ReflectiveSdkBase extends TrackerBase {

        public ReflectiveSdkBase(Context context, EventSink settings) {
            super(context, settings);
        }

        @Override
        protected Class getAppsFlyerClass() throws ClassNotFoundException {
            String className = decodeChars("", new int[] {}, false).intern();
            return Class.forName(className);
        }

        @Override
        protected Class getAdjustClass() throws ClassNotFoundException {
            String className = decodeChars("", new int[] {}, false).intern();
            return Class.forName(className);
        }

        @Override
        protected Class getKochavaClass() throws ClassNotFoundException {
            // Kochava and YandexMetrica pass isSpecial as true, so their decoded names are also
            // reversed.
            String className = decodeChars("", new int[] {}, true).intern();
            return Class.forName(className);
        }

        @Override
        protected Class getSingularClass() throws ClassNotFoundException {
            String className = decodeChars("", new int[] {}, false).intern();
            return Class.forName(className);
        }

        @Override
        protected Class getTenjinClass() throws ClassNotFoundException {
            String className = decodeChars("", new int[] {}, false).intern();
            return Class.forName(className);
        }

        @Override
        protected Class getYandexMetricaClass() throws ClassNotFoundException {
            String className = decodeChars("", new int[] {}, true).intern();
            return Class.forName(className);
        }

        /**
         * Encoded character pool that decodeChars slices, starting at token[0].
         */
        private static char[] keysss = new char[]{};

        /**
         * Reads token as offset, length, a value subtracted from every character, and a
         * left-rotation count. The steps run in a fixed order: expand with the key bytes, rotate,
         * optionally reverse, then subtract; reordering them changes the result. Any exception is
         * rethrown unchanged through sneakyThrow.
         */
        private static String decodeChars(String key, int[] token, boolean isSpecial) {
            try {
                byte[] keyBytes = key != null ? key.getBytes("") : null;

                int offset = token[0];
                int length = token[1];
                int characteristicSpace = token[2];
                int shifter = token[3];

                char[] sparseChars = new char[length];
                System.arraycopy(keysss, offset, sparseChars, 0, length);
                char[] tightChars;
                if(keyBytes!=null)
                {
                    tightChars = new char[length];
                    char lastChar = 0;
                    // Each key byte decides whether one is added to the doubled character
                    for(int charIterator = 0; charIterator < length; charIterator++)
                    {
                        if(keyBytes[charIterator] == 1)
                        {
                            // Doubles the character, adds the key bit, and subtracts the previous
                            // output, so each output depends on the one before it. Example: sparse
                            // char 3, bit 1, previous output 2 gives 3*2+1-2 = 5.
                            tightChars[charIterator] = (char)((sparseChars[charIterator] << 1) + 1 - lastChar);
                        }
                        else
                        {
                            tightChars[charIterator] = (char)((sparseChars[charIterator] << 1) - lastChar);
                        }
                        lastChar = tightChars[charIterator];
                    }
                }
                else {
                    tightChars = sparseChars;
                }

                // Rotate the characters left by shifter places
                if(shifter > 0)
                {
                    char[] safeArray = new char[length];
                    System.arraycopy(tightChars, 0, safeArray, 0, length);
                    // Example with length 5 and shifter 2: ABCDE becomes CDEAB, with the first two
                    // characters moved to the end.
                    final int DECODED_CHAR_OFFSET = length-shifter;
                    System.arraycopy(safeArray, 0, tightChars, DECODED_CHAR_OFFSET, shifter);
                    System.arraycopy(safeArray, shifter, tightChars, 0, DECODED_CHAR_OFFSET);
                }

                char[] restoredArray;
                if(isSpecial){
                    restoredArray = new char[length];
                    for(int interator=0; interator < length; ++interator)
                    {
                        restoredArray[interator] = tightChars[length-interator-1];
                    }
                }
                else {
                    restoredArray = tightChars;
                }

                // Subtracts token[2], the same value held in characteristicSpace, from every
                // character.
                if(characteristicSpace > 0)
                {
                    for(int interator=0; interator < length; interator++)
                    {
                        restoredArray[interator] -= token[2];
                    }
                }
                return new String(restoredArray);
            } catch(Throwable ex) {
                throw sneakyThrow(ex);
            }
        }

        // Rethrows any throwable without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because of erasure the cast to T is unchecked, so checked exceptions pass out
            // without being declared. The RuntimeException return type only lets callers write
            // throw sneakyThrow(ex).
            throw (T) thrown;
        }
    }
}
