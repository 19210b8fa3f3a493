/*
 * Turns ad lifecycle callbacks, each given as a JSONObject, into named events for the
 * EventRecorder parent. Most callbacks first add derived fields to the payload, such as time
 * elapsed since a start mark, an advertiser id taken from URLs, show or request counts, and a
 * stored or blocked marker, and then call dispatchEvent. dispatchEvent strips some fields, logs
 * whitelisted events in test mode and posts send on the given Handler. Per-ad state lives in maps
 * keyed by the payload's ad key. onAdShown resets that state and onAdCompleted clears the shown
 * entry, so the counters cover one showing. Every dispatch first calls fetchAds, which reloads
 * cached payloads from CacheManager at most once per ten seconds and sends each again.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTracker extends EventRecorder {

    /**
     * Base for every ELAPSED_TIME value, which is the payload timestamp minus this. resetTimer
     * sets it to now, and onAdShown sets it to the payload timestamp for interstitial types.
     */
    private long startTime = System.currentTimeMillis();

    /**
     * Timestamp of the last onAdCompleted. An implicit show inside onAdCompleted is skipped unless
     * more than 2000 has passed since this value.
     */
    private long lastClosed = 0;

    /**
     * Ad key mapped to the UrlUtils.now() value of its last show. While a key is present the ad
     * counts as on screen, and onAdCompleted removes it.
     */
    private Map<String, Long> shownAt = new HashMap<>();
    /**
     * Counted impressions per ad key. onAdShown resets the count to 0 and onAdImpression
     * increments it for each impression it does not suppress.
     */
    private Map<String, Integer> showCounts = new HashMap<>();
    /**
     * State id from StateTracker at the last impression, per ad key. A second impression in the
     * same state is suppressed.
     */
    private Map<String, Long> lastImpression = new HashMap<>();
    /**
     * Per-ad count kept by onAdCounted and onAdRendered. Once it exceeds 1, recordImpressionCount
     * copies it into the payload.
     */
    private Map<String, Integer> requestCounts = new HashMap<>();
    /**
     * Set true by onAdCounted so that a later onAdRendered does not count the same ad again.
     * onAdShown resets it to false for interstitials.
     */
    private Map<String, Boolean> loadedFlags = new HashMap<>();

    /**
     * Holds payloads keyed by advertiser id and answers whether an advertiser is blocked.
     * prepareAdData writes to it and fetchAds reads from it.
     */
    private CacheManager store;
    private Handler handler;
    private AdListener listener;
    private String packageName;

    /**
     * Time of the last cache load. It starts at 0, so the first dispatch always triggers a load.
     */
    private long lastFetch;
    /**
     * Both static fields are filled by initTables and read by decryptString, which every event
     * name and log text passes through.
     */
    private static long decryptKey;
    private static char[] cipherTable;

    static {
        // Static blocks run in textual order, so this one must come first: the whitelist block
        // below already calls decryptString.
        initTables();
    }

    /**
     * Called by the lifecycle listener on both background and foreground transitions, so an app
     * switch can reload cached payloads, subject to the same ten-second throttle.
     */
    static void fetchAdsFromLifecycle(AdTracker self) {
        self.fetchAds();
    }

    static {
        // The three names are built with the same arguments used by onAdShown, onAdImpression and
        // onAdCompleted. Only those events reach notifyListeners, and only in test mode.
        whitelist = Arrays.asList(decryptString('\0', 4, 12).intern(), decryptString('\uf259', 200, 10).intern(),
                decryptString('\0', 528, 9).intern());
    }

    /**
     * Throttle window for fetchAds: 10 seconds is 10000 ms.
     */
    private static final long expiryMillis = TimeUnit.SECONDS.toMillis(10);
    private static final List<String> whitelist;

    /**
     * Keeps the package name so that advertiser ids equal to this app are skipped, and keeps the
     * handler that every send is posted on. It also registers for app foreground and background
     * changes.
     */
    public AdTracker(Context context, Handler handler, EventSink sink) {
        super(sink);
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.store = new CacheManager(context);
        final AdTracker self = this;
        LifecycleTracker.getInstance().addLifecycleListener(new ForegroundListener() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                fetchAdsFromLifecycle(self);
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                fetchAdsFromLifecycle(self);
            }
        });
    }

    /**
     * May be null. onAdShown and onAdCompleted both check for null before calling it.
     */
    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final void resetTimer() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Records a show and resets the ad's counters, unless this is a repeat of an ad that is still
     * on screen. The event is sent only when SUPPRESS_DISPLAY is absent.
     */
    public final void onAdShown(JSONObject payload) {
        // A missing key becomes the empty string, so all keyless ads share one entry in every map.
        String adKey = payload.optString(JsonKeys.AD_KEY, "");
        boolean forceShow = payload.optBoolean(JsonKeys.FORCE_SHOW);
        // FORCE_SHOW and ELAPSED_TIME are removed before anything else, so neither is forwarded
        // with the show event.
        payload.remove(JsonKeys.FORCE_SHOW);
        payload.remove(JsonKeys.ELAPSED_TIME);
        int typeCode = payload.optInt(JsonKeys.AD_TYPE);
        // EXTERNAL ads get a fixed suffix on their key, written back into the payload. Their state
        // therefore stays apart from a non-external ad with the same key.
        if (Advertising.AdType.fromInt(typeCode) == Advertising.AdType.EXTERNAL) {
            adKey = adKey + decryptString('\0', 0, 4).intern();
            try {
                payload.put(JsonKeys.AD_KEY, adKey);
            } catch (JSONException ignore) {
            }
        }
        Long shownTime = UrlUtils.now();
        // A repeated show of an ad that is still on screen only refreshes its timestamp
        if (!forceShow && shownAt.containsKey(adKey)) {
            // An interstitial that is still on screen always just refreshes its time. Any other
            // type does so only within 250 of its last show. For example, shown at 1000 and shown
            // again at 1200 gives 200, so the time is refreshed and the method returns. At 1300
            // the difference is 300, so a full show follows.
            if (isInterstitial(Advertising.AdType.fromInt(typeCode)) || !isExpired(adKey, shownTime)) {
                shownAt.put(adKey, shownTime);
                return;
            }
        }
        showCounts.put(adKey, 0);
        lastImpression.put(adKey, 0L);
        if (isInterstitial(Advertising.AdType.fromInt(typeCode))) {
            // Later elapsed values for this ad are measured from the show's own timestamp, or from
            // now if the payload has none.
            startTime = payload.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
            requestCounts.put(adKey, 0);
            loadedFlags.put(adKey, Boolean.FALSE);
        }
        // With SUPPRESS_DISPLAY present, the counters and shownAt still change, but no listener
        // call or event happens.
        if (!payload.has(JsonKeys.SUPPRESS_DISPLAY)) {
            AdListener adListener = listener;
            if (adListener != null) {
                adListener.adDisplayed(payload.optString(JsonKeys.AD_UNIT_ID), Advertising.AdType.fromInt(typeCode));
            }
            fillAdvertiserId(payload);
            dispatchEvent(decryptString('\0', 4, 12).intern(), payload);
        }
        // Written last and in both branches, so isExpired and the on-screen checks elsewhere see
        // this show.
        shownAt.put(adKey, shownTime);
    }

    public final void onAdRequest(JSONObject config) {
        dispatchEvent(decryptString('\u2b86', 16, 19).intern(), config);
    }

    public final void onAdLoaded(JSONObject config) {
        // Fills in elapsed time and advertiser id before sending.
        updateElapsed(config);
        fillAdvertiserId(config);
        dispatchEvent(decryptString('\0', 35, 12).intern(), config);
    }

    /**
     * Sends the report after a 5 ms delay. The no-arg Handler binds to the calling thread's
     * Looper, so this must be called on a thread that has one.
     */
    public final void scheduleAdCheck(final JSONObject report) {
        updateElapsed(report);
        fillAdvertiserId(report);
        try {
            if (report.has(JsonKeys.TIMESTAMP)) {
                // The timestamp is moved forward by 5 only when present, for example 1000 becomes
                // 1005. On JSONException the report is still scheduled.
                long originalTime = report.optLong(JsonKeys.TIMESTAMP);
                report.put(JsonKeys.TIMESTAMP, originalTime + 5);
            }
        } catch (JSONException ex) {
            Logger2.logErrorQuiet(decryptString('\0', 69, 13).intern(), decryptString('\u0fc8', 726, 23).intern(), ex);
        }
        final AdTracker self = this;
        Handler handler = new Handler();
        handler.postDelayed(new SafeRunnable() {
            private static int[] keys = {};

            @Override
            public void safeRun() {
                int windowStart = 9;
                self.dispatchEvent(
                        decodeBlocks(new int[]{}, windowStart).intern(),
                        report);
            }

            private static String decodeBlocks(int[] blocks, int windowStart) {
                char[] buffer = new char[4];
                char[] result = new char[blocks.length << 1];
                // cipherBlock works on a copy, so the shared keys array is never changed by a
                // decode.
                int[] localKeys = keys.clone();
                int i = 0;
                while (i < blocks.length) {
                    // Each pair of ints yields four chars, with the high 16 bits of an int before
                    // its low 16 bits, so blocks must hold an even count.
                    buffer[0] = (char) (blocks[i] >> 16);
                    buffer[1] = (char) blocks[i];
                    buffer[2] = (char) (blocks[i + 1] >> 16);
                    buffer[3] = (char) blocks[i + 1];
                    BlockCipher.cipherBlock(buffer, localKeys, false);
                    result[i << 1] = buffer[0];
                    result[(i << 1) + 1] = buffer[1];
                    result[(i << 1) + 2] = buffer[2];
                    result[(i << 1) + 3] = buffer[3];
                    i += 2;
                }
                // Only the first windowStart chars of the decoded buffer are returned.
                return new String(result, 0, windowStart);
            }
        }, 5);
    }

    public final void onAdClick(JSONObject payload) {
        dispatchEvent(decryptString('\u4211', 47, 11).intern(), payload);
    }

    /**
     * Adds elapsed time but not an advertiser id.
     */
    public final void onAdReady(JSONObject payload) {
        updateElapsed(payload);
        dispatchEvent(decryptString('\0', 58, 11).intern(), payload);
    }

    /**
     * Stores or flags the advertiser through prepareAdData, then adds elapsed time. If AD_TYPE is
     * missing, getInt throws and the error is logged, but the event is still sent.
     */
    public final void onAdFilled(JSONObject adData) {
        prepareAdData(adData);
        try {
            int typeCode = adData.getInt(JsonKeys.AD_TYPE);
            Advertising.AdType adType = Advertising.AdType.fromInt(typeCode);
            boolean shouldAdjust = isInterstitial(adType);
            if (!adData.has(JsonKeys.ELAPSED_TIME) && shouldAdjust) {
                long eventTime = adData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
                adData.put(JsonKeys.ELAPSED_TIME, eventTime - startTime);
            }
        } catch (JSONException e) {
            Logger2.logErrorNoThrow(decryptString('\0', 69, 13).intern(), decryptString('\ud54c', 82, 50).intern());
        }
        // This event name is also used by onAdImpression for a suppressed impression that carries
        // TARGET_URL.
        dispatchEvent(decryptString('\u5ee1', 132, 11).intern(), adData);
    }

    /**
     * Counts an impression unless it is a duplicate or repeats the same state. It enriches the
     * payload, may trigger an implicit show, and sends either the impression event or, when
     * suppressed, at most the onAdFilled-style event.
     */
    public final void onAdImpression(JSONObject eventData) {
        // Derived from eventData before the enrichment steps below. This is what an implicit
        // onAdShown receives.
        final JSONObject payload = JsonMerger.copyWithoutField(eventData);
        String adKey = eventData.optString(JsonKeys.AD_KEY, "");

        boolean suppressEvent = eventData.optBoolean(JsonKeys.DUPLICATE);
        if (!suppressEvent) {
            Long previousTimestamp = lastImpression.get(adKey);
            // Two impressions in the same state id are treated as one unless ALLOW_REPEAT is set.
            // For example, the last impression was at state 7: another at 7 is suppressed, while
            // one at 8 counts. The stored id is updated either way.
            long currentTimestamp = StateTracker.getInstance().getCurrentState().getId();
            if (!eventData.optBoolean(JsonKeys.ALLOW_REPEAT)
                    && previousTimestamp != null
                    && currentTimestamp == previousTimestamp) {
                suppressEvent = true;
            }
            lastImpression.put(adKey, currentTimestamp);
        }

        if (!suppressEvent) {
            int existingCount = showCounts.containsKey(adKey) ? showCounts.get(adKey) : 0;
            showCounts.put(adKey, existingCount + 1);
        }

        fillAdvertiserId(eventData);
        prepareAdData(eventData);

        boolean isInterstitialLike = false;
        try {
            int typeCode = eventData.getInt(JsonKeys.AD_TYPE);
            Advertising.AdType adType = Advertising.AdType.fromInt(typeCode);
            isInterstitialLike = isInterstitial(adType);
            if (!eventData.has(JsonKeys.ELAPSED_TIME) && isInterstitialLike) {
                eventData.put(JsonKeys.ELAPSED_TIME, eventData.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - startTime);
            }
            // The count field is added from the second counted impression on. A count of 1 adds
            // nothing and a count of 2 adds 2. The key is present here because it was just put
            // above.
            if (!suppressEvent && showCounts.get(adKey) > 1) {
                String KEY_SHOW_COUNT = decryptString('\u3ce8', 143, 8).intern();
                eventData.put(KEY_SHOW_COUNT, showCounts.get(adKey));
            }
        } catch (JSONException ex) {
            Logger2.logErrorNoThrow(decryptString('\0', 69, 13).intern(), decryptString('\ua047', 151, 49).intern());
        }

        boolean shownFlag = eventData.optBoolean(JsonKeys.IMPLICIT_SHOW);
        // An interstitial flagged IMPLICIT_SHOW but not yet shown is shown now. onAdShown sets
        // showCounts and lastImpression for this key back to 0, after the increment made above.
        if (shownFlag && isInterstitialLike && !shownAt.containsKey(adKey)) {
            onAdShown(payload);
        }

        // A suppressed impression never sends the impression event. It is sent under the
        // onAdFilled name only when TARGET_URL is present, otherwise nothing is sent.
        if (suppressEvent) {
            if (eventData.has(JsonKeys.TARGET_URL)) {
                dispatchEvent(decryptString('\u5ee1', 132, 11).intern(), eventData);
            }
            return;
        }

        dispatchEvent(decryptString('\uf259', 200, 10).intern(), eventData);
    }

    public final void onAdRemoved(JSONObject payload) {
        // One fixed field is dropped from the payload before sending.
        final String REMOVED_KEY = decryptString('\uef59', 210, 9).intern();
        payload.remove(REMOVED_KEY);
        dispatchEvent(decryptString('\u918e', 219, 13).intern(), payload);
    }

    /**
     * Adds elapsed time for interstitial types that lack it, as updateElapsed does, but logs its
     * own message on failure.
     */
    public final void onAdStarted(JSONObject eventPayload) {
        try {
            int typeCode = eventPayload.getInt(JsonKeys.AD_TYPE);
            Advertising.AdType adType = Advertising.AdType.fromInt(typeCode);
            boolean eligible = isInterstitial(adType);
            if (eventPayload.has(JsonKeys.ELAPSED_TIME)) {
                eligible = false;
            }
            if (eligible) {
                long timestamp = eventPayload.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
                eventPayload.put(JsonKeys.ELAPSED_TIME, timestamp - startTime);
            }
        } catch (JSONException ex) {
            Logger2.logErrorNoThrow(decryptString('\0', 69, 13).intern(), decryptString('\0', 232, 51).intern());
        }
        dispatchEvent(decryptString('\ufd87', 283, 12).intern(), eventPayload);
    }

    /**
     * Same elapsed-time rule as onAdStarted. Any existing ELAPSED_TIME is kept.
     */
    public final void onAdPlayed(JSONObject playbackInfo) {
        try {
            int typeCode = playbackInfo.getInt(JsonKeys.AD_TYPE);
            Advertising.AdType adType = Advertising.AdType.fromInt(typeCode);
            boolean allowFormatTiming = isInterstitial(adType);
            if (playbackInfo.has(JsonKeys.ELAPSED_TIME)) {
                allowFormatTiming = false;
            }
            if (allowFormatTiming) {
                long elapsed = playbackInfo.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis()) - startTime;
                playbackInfo.put(JsonKeys.ELAPSED_TIME, elapsed);
            }
        } catch (JSONException ex) {
            Logger2.logErrorNoThrow(decryptString('\0', 69, 13).intern(), decryptString('\uc7ea', 295, 50).intern());
        }
        dispatchEvent(decryptString('\u17fb', 345, 11).intern(), playbackInfo);
    }

    /**
     * Same elapsed-time rule. If AD_TYPE is missing, the failure is logged and the event is still
     * sent.
     */
    public final void onAdPaused(JSONObject adMetadata) {
        try {
            int formatType = adMetadata.getInt(JsonKeys.AD_TYPE);
            Advertising.AdType adType = Advertising.AdType.fromInt(formatType);
            boolean requiresMarker = isInterstitial(adType);
            if (requiresMarker && !adMetadata.has(JsonKeys.ELAPSED_TIME)) {
                long pauseAt = adMetadata.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
                adMetadata.put(JsonKeys.ELAPSED_TIME, pauseAt - startTime);
            }
        } catch (JSONException ex) {
            Logger2.logErrorNoThrow(decryptString('\0', 69, 13).intern(), decryptString('\ud51c', 356, 48).intern());
        }
        dispatchEvent(decryptString('\0', 404, 9).intern(), adMetadata);
    }

    /**
     * Works out an advertiser id, then either flags the payload as blocked or saves it in the
     * store with STORED set. It does nothing more when no id can be found.
     */
    private void prepareAdData(JSONObject source) {
        // TARGET_PACKAGE is derived from TARGET_URL only when absent. It is read as the URL
        // parameter whose name is the config's advertising id, and this app's own package is
        // skipped.
        if (source.has(JsonKeys.TARGET_URL) && !source.has(JsonKeys.TARGET_PACKAGE)) {
            try {
                String destination = source.optString(JsonKeys.TARGET_URL);
                String advertisingId = AppContext.getInstance().getConfig().getAdvertisingId();
                String extracted = UrlUtils.getUrlParameter(destination, advertisingId);
                if (!packageName.equals(extracted)) {
                    source.put(JsonKeys.TARGET_PACKAGE, extracted);
                }
            } catch (JSONException ex) {
                final String PREFIX = decryptString('\0', 69, 13).intern();
                final String TEMPLATE = decryptString('\0', 413, 35).intern();
                Logger2.logErrorNoThrow(PREFIX, TEMPLATE + ex.getLocalizedMessage());
            }
        }
        String advertiserId = source.optString(JsonKeys.TARGET_PACKAGE);
        if (TextUtils.isEmpty(advertiserId)) {
            // Falls back to ADVERTISER_ID, but only when its type is PACKAGE_NAME. A missing type
            // reads as -1.
            int idType = source.optInt(JsonKeys.ADVERTISER_ID_TYPE, -1);
            if (idType == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
                advertiserId = source.optString(JsonKeys.ADVERTISER_ID);
            }
        }
        if (TextUtils.isEmpty(advertiserId)) {
            return;
        }
        // Blocked advertisers are flagged and never stored.
        if (store.getStore().isBlocked(advertiserId)) {
            try {
                final String BLOCK_KEY = decryptString('\u8174', 448, 9).intern();
                source.put(BLOCK_KEY, true);
            } catch (JSONException ex) {
                final String PREFIX = decryptString('\0', 69, 13).intern();
                final String TEMPLATE = decryptString('\0', 457, 38).intern();
                Logger2.logErrorNoThrow(PREFIX, TEMPLATE + ex.getLocalizedMessage());
            }
            return;
        }
        // Entries are keyed by advertiser id, with the payload timestamp or now.
        long timestamp = source.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
        store.putEntry(advertiserId, timestamp, source);
        try {
            source.put(JsonKeys.STORED, true);
        } catch (JSONException ignore) {
        }
    }

    /**
     * Keeps an existing ADVERTISER_ID. Otherwise it tries, in order, a package parameter, an
     * Amazon id parameter and the URL host, from PRIMARY_URL or else SECONDARY_URL. The first
     * non-empty result wins, and its type is written with it.
     */
    private void fillAdvertiserId(JSONObject config) {
        if (config.has(JsonKeys.ADVERTISER_ID)) {
            return;
        }
        String destination = config.optString(JsonKeys.PRIMARY_URL);
        if (TextUtils.isEmpty(destination)) {
            destination = config.optString(JsonKeys.SECONDARY_URL);
        }
        try {
            String appId = AppContext.getInstance().getConfig().getAdvertisingId();
            String contextual = UrlUtils.getUrlParameter(destination, appId);
            // A value equal to this app's package is not used, and the next source is tried.
            if (!TextUtils.isEmpty(contextual) && !packageName.equals(contextual)) {
                config.put(JsonKeys.ADVERTISER_ID, contextual);
                config.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }

            String amazonKey = AppContext.getInstance().getConfig().getAmazonId();
            String amazonValue = UrlUtils.getUrlParameter(destination, amazonKey);
            if (!TextUtils.isEmpty(amazonValue)) {
                config.put(JsonKeys.ADVERTISER_ID, amazonValue);
                config.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }

            String domain = UrlUtils.extractHost(destination);
            if (!TextUtils.isEmpty(domain)) {
                config.put(JsonKeys.ADVERTISER_ID, domain);
                config.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException ex) {
            final String PREFIX = decryptString('\0', 69, 13).intern();
            final String TEMPLATE = decryptString('\0', 495, 33).intern();
            Logger2.logErrorQuiet(PREFIX, TEMPLATE, ex);
        }
    }

    /**
     * May first run an implicit show, then fills fields, tells the listener and sends the close
     * event. After sending, it clears the on-screen entry and records the close time.
     */
    public final void onAdCompleted(JSONObject completion) {
        String adKey = completion.optString(JsonKeys.AD_KEY, "");
        boolean fromCache = completion.optBoolean(JsonKeys.IMPLICIT_SHOW);
        // cacheMiss is false only when IMPLICIT_SHOW is set and the ad is not on screen, which is
        // the one case needing a show here.
        boolean cacheMiss = !fromCache || shownAt.containsKey(adKey);
        if (!cacheMiss) {
            long now = completion.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
            long delta = now - lastClosed;
            // Shows closely following a close are skipped. With lastClosed at 10000, a timestamp
            // of 11500 gives 1500 and no show, while 12500 gives 2500 and a show.
            if (delta > 2000) {
                onAdShown(JsonMerger.copyWithoutField(completion));
            }
        }
        updateElapsed(completion);
        fillAdvertiserId(completion);
        if (listener != null) {
            String placement = completion.optString(JsonKeys.AD_UNIT_ID);
            int typeValue = completion.optInt(JsonKeys.AD_TYPE);
            Advertising.AdType type = Advertising.AdType.fromInt(typeValue);
            listener.adClosed(placement, type);
        }
        dispatchEvent(decryptString('\0', 528, 9).intern(), completion);
        // Removing the entry after the send makes the next onAdShown for this key do a full reset.
        shownAt.remove(adKey);
        lastClosed = completion.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
    }

    /**
     * Marks the ad loaded and adds one to its count. From the second call on, the count is written
     * into the payload: the first call gives 1 and no field, the second gives 2 and a field.
     */
    public final void onAdCounted(JSONObject sourceInfo) {
        String adId = sourceInfo.optString(JsonKeys.AD_KEY, "");
        loadedFlags.put(adId, true);
        int current = 0;
        if (requestCounts.containsKey(adId)) {
            current = requestCounts.get(adId);
        }
        requestCounts.put(adId, current + 1);
        int total = 0;
        if (requestCounts.containsKey(adId)) {
            total = requestCounts.get(adId);
        }
        if (total > 1) {
            recordImpressionCount(sourceInfo);
        }
        updateElapsed(sourceInfo);
        dispatchEvent(decryptString('\ua02b', 537, 13).intern(), sourceInfo);
    }

    /**
     * Reads the count without changing it, so the field is added only if earlier calls raised it
     * above 1.
     */
    public final void onAdDismissed(JSONObject sourceInfo) {
        String adid = sourceInfo.optString(JsonKeys.AD_KEY, "");
        int current = 0;
        if (requestCounts.containsKey(adid)) {
            current = requestCounts.get(adid);
        }
        if (current > 1) {
            recordImpressionCount(sourceInfo);
        }
        updateElapsed(sourceInfo);
        dispatchEvent(decryptString('\u0c38', 550, 13).intern(), sourceInfo);
    }

    /**
     * Counts a render only if onAdCounted has not already marked the ad loaded. For example,
     * onAdCounted then onAdRendered leaves the count at 1, so no field is added.
     */
    public final void onAdRendered(JSONObject sourceInfo) {
        String adKey = sourceInfo.optString(JsonKeys.AD_KEY, "");
        boolean alreadyBuffered = loadedFlags.containsKey(adKey) && loadedFlags.get(adKey);
        if (!alreadyBuffered) {
            int count = 0;
            if (requestCounts.containsKey(adKey)) {
                count = requestCounts.get(adKey);
            }
            requestCounts.put(adKey, count + 1);
        }
        int total = 0;
        if (requestCounts.containsKey(adKey)) {
            total = requestCounts.get(adKey);
        }
        if (total > 1) {
            recordImpressionCount(sourceInfo);
        }
        updateElapsed(sourceInfo);
        fillAdvertiserId(sourceInfo);
        dispatchEvent(decryptString('\ue752', 563, 15).intern(), sourceInfo);
    }

    public final void onAdCompletedAlt(JSONObject adInfo) {
        updateElapsed(adInfo);
        dispatchEvent(decryptString('\0', 578, 11).intern(), adInfo);
    }

    public final void onAdSkipped(JSONObject adInfo) {
        dispatchEvent(decryptString('\ub3e6', 589, 12).intern(), adInfo);
    }

    public final void onAdError(JSONObject adInfo) {
        // Its event name is a hidden string that this class's table does not hold.
        throw new UnsupportedOperationException("the string is hidden");
    }

    public final void onAdExpanded(JSONObject adInfo) {
        dispatchEvent(decryptString('\u27c4', 601, 9).intern(), adInfo);
    }

    public final void onAdUnmuted(JSONObject adInfo) {
        dispatchEvent(decryptString('\0', 610, 13).intern(), adInfo);
    }

    public final void onAdTapped(JSONObject adInfo) {
        prepareAdData(adInfo);
        dispatchEvent(decryptString('\uda0c', 623, 11).intern(), adInfo);
    }

    public final void onAdSwiped(JSONObject adInfo) {
        dispatchEvent(decryptString('\0', 634, 10).intern(), adInfo);
    }

    public final void onAdFocused(JSONObject adInfo) {
        dispatchEvent(decryptString('\0', 644, 11).intern(), adInfo);
    }

    public final void onAdBlurred(JSONObject adInfo) {
        dispatchEvent(decryptString('\u2cdd', 655, 11).intern(), adInfo);
    }

    public final void onAdResized(JSONObject adInfo) {
        dispatchEvent(decryptString('\u6a84', 666, 11).intern(), adInfo);
    }

    public final void onAdRotated(JSONObject adInfo) {
        dispatchEvent(decryptString('\0', 677, 10).intern(), adInfo);
    }

    public final void onAdZoomed(JSONObject adInfo) {
        dispatchEvent(decryptString('\ud62d', 687, 11).intern(), adInfo);
    }

    public final void onAdPinned(JSONObject adInfo) {
        dispatchEvent(decryptString('\u077b', 698, 15).intern(), adInfo);
    }

    public final void onAdUnpinned(JSONObject adInfo) {
        dispatchEvent(decryptString('\0', 713, 13).intern(), adInfo);
    }

    /**
     * Writes the ad's current request count under a fixed key, with 0 when none is kept. A put
     * failure is only logged.
     */
    private void recordImpressionCount(JSONObject adInfo) {
        String adid = adInfo.optString(JsonKeys.AD_KEY, "");
        int current = 0;
        if (requestCounts.containsKey(adid)) {
            current = requestCounts.get(adid);
        }
        final String PREFIX = decryptString('\0', 749, 7).intern();
        final String TEMPLATE = decryptString('\0', 756, 30).intern();
        try {
            adInfo.put(PREFIX, current);
        } catch (JSONException e) {
            Logger2.logErrorNoThrow(decryptString('\0', 69, 13).intern(), TEMPLATE + e.getLocalizedMessage());
        }
    }

    /**
     * Removes IMPLICIT_SHOW from the payload so it is never sent. dispatchEvent ignores the
     * returned value.
     */
    private static boolean consumeFlag(JSONObject metadata) {
        String KEY_FLAG = JsonKeys.IMPLICIT_SHOW;
        boolean actual = false;
        if (metadata.optBoolean(KEY_FLAG, actual)) {
            actual = true;
        }
        metadata.remove(KEY_FLAG);
        return actual;
    }

    /**
     * Every type other than BANNER, NATIVE, NATIVE_HTML and EXTERNAL counts as interstitial,
     * including any value none of these match.
     */
    private static boolean isInterstitial(Advertising.AdType type) {
        boolean interstitial = true;
        if (type == Advertising.AdType.BANNER
                || type == Advertising.AdType.NATIVE
                || type == Advertising.AdType.NATIVE_HTML) {
            interstitial = false;
        } else if (type == Advertising.AdType.EXTERNAL) {
            interstitial = false;
        }
        return interstitial;
    }

    /**
     * Sets ELAPSED_TIME for interstitial types only when absent. For example, startTime 5000 and
     * timestamp 8200 give 3200. A missing AD_TYPE makes getInt throw, and the failure is logged
     * with no field added.
     */
    private void updateElapsed(JSONObject adInfo) {
        try {
            boolean hasElapsed = adInfo.has(JsonKeys.ELAPSED_TIME);
            if (hasElapsed) {
                return;
            }
            int typeCode = adInfo.getInt(JsonKeys.AD_TYPE);
            Advertising.AdType adType = Advertising.AdType.fromInt(typeCode);
            boolean interstitialLike = isInterstitial(adType);
            if (!interstitialLike) {
                return;
            }
            long timestamp = adInfo.optLong(JsonKeys.TIMESTAMP, System.currentTimeMillis());
            long elapsed = timestamp - startTime;
            adInfo.put(JsonKeys.ELAPSED_TIME, elapsed);
        } catch (JSONException e) {
            final String PREFIX = decryptString('\0', 69, 13).intern();
            final String BEFORE_FIELD = decryptString('\u2729', 786, 13).intern();
            final String AFTER_FIELD = decryptString('\0', 799, 10).intern();
            final String FIELD_NAME = JsonKeys.ELAPSED_TIME;
            Logger2.logErrorNoThrow(PREFIX, BEFORE_FIELD + FIELD_NAME + AFTER_FIELD + e.getLocalizedMessage());
        }
    }

    /**
     * The order matters. The cache reload runs first, then an empty ad key and IMPLICIT_SHOW are
     * removed, whitelisted events are logged, and the send is posted. The posted runnable holds
     * the same payload object, so any change made to it before the handler runs is sent too.
     */
    public final void dispatchEvent(String name, JSONObject payload) {
        fetchAds();
        String adId = payload.optString(JsonKeys.AD_KEY, "");
        if (adId.equals("")) {
            payload.remove(JsonKeys.AD_KEY);
        }
        consumeFlag(payload);
        if (isWhitelisted(name)) {
            notifyListeners(name, payload);
        }
        final String finalName = name;
        final JSONObject data = payload;
        final AdTracker self = this;
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.send(finalName, data);
            }
        });
    }

    /**
     * Both conditions are needed: test mode must be on and the name must be one of the three
     * listed events.
     */
    private static boolean isWhitelisted(String eventName) {
        return AppContext.getInstance().isTestMode() && whitelist.contains(eventName);
    }

    private static void notifyListeners(String event, JSONObject metadata) {
        String adUnitId = metadata.optString(JsonKeys.AD_UNIT_ID);
        int typeCode = metadata.optInt(JsonKeys.AD_TYPE, -1);
        Advertising.AdType adType = Advertising.AdType.fromInt(typeCode);
        if (isLoggable(metadata)) {
            String TEMPLATE = decryptString('\ue494', 809, 8).intern();
            // The log line is built from the ad unit id, the lowercased type name and the event
            // name, then one character is replaced before logging.
            String formatted = String.format(TEMPLATE, adUnitId, adType.name().toLowerCase(), event);
            String TAG = decryptString('\0', 817, 9).intern();
            String normalized = formatted.replace(decryptString('\0', 826, 1).intern(), decryptString('\u39f6', 827, 1).intern());
            Logger2.logInfoForced(TAG, normalized);
        }
    }

    /**
     * Returns false only when a fixed field equals a fixed value, ignoring case. A missing or
     * empty field allows logging.
     */
    private static boolean isLoggable(JSONObject metadata) {
        String key = decryptString('\ua838', 828, 3).intern();
        String value = metadata.optString(key);
        if (!TextUtils.isEmpty(value)) {
            if (value.equalsIgnoreCase(decryptString('\0', 831, 1).intern())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns when the last load was 10000 ms ago or less. For example, lastFetch 0 always loads,
     * while a call 4 s after a load returns at once.
     */
    private void fetchAds() {
        long now = System.currentTimeMillis();
        long elapsed = now - lastFetch;
        if (elapsed <= expiryMillis) {
            return;
        }
        // lastFetch is set before loading starts. dispatchEvent calls fetchAds again for each
        // cached payload, and those nested calls return at once.
        lastFetch = System.currentTimeMillis();
        final AdTracker self = this;
        store.loadEntries(new CacheManager.Callback2() {
            private static long mask = 5303789006974196781L;

            @Override
            public void onResult(Map<String, JSONObject> ads) {
                // Each stored payload goes back through dispatchEvent under the same name.
                Iterator<JSONObject> iterator = ads.values().iterator();
                while (iterator.hasNext()) {
                    JSONObject ad = iterator.next();
                    self.dispatchEvent(decodeKey("").intern(), ad);
                }
            }

            private static String decodeKey(String input) {
                char[] tokens = input.toCharArray();
                char seed = tokens[0];
                char[] out = new char[tokens.length - 1];
                int i = 1;
                while (i < tokens.length) {
                    int offset = i - 1;
                    out[offset] = (char) (tokens[i] ^ (i * seed) ^ mask);
                    i++;
                }
                return new String(out);
            }
        });
    }

    /**
     * True when more than 250 separates the request value from the last show. The key must be in
     * shownAt, since unboxing a missing value throws, and onAdShown checks this before calling.
     */
    private boolean isExpired(String adKey, long requestId) {
        long timestamp = shownAt.get(adKey);
        long elapsed = requestId - timestamp;
        return elapsed > 250;
    }

    /**
     * Each output char is the table char at start plus idx, XORed with idx times decryptKey and
     * with key, then cut to 16 bits. start plus length must stay within the 832-entry table.
     */
    private static String decryptString(char key, int start, int length) {
        char[] buffer = new char[length];
        int idx = 0;
        while (idx < length) {
            char value = cipherTable[start + idx];
            long shifted = idx * decryptKey;
            buffer[idx] = (char) (value ^ shifted ^ key);
            idx = idx + 1;
        }
        return new String(buffer);
    }

    /**
     * Views the encoded bytes as big-endian 16-bit chars and copies 832 of them into the table,
     * then sets the key. Any failure is rethrown unchecked, so class initialization fails.
     */
    static void initTables() {
        String payload = "";
        try {
            char[] chars = new char[832];
            ByteBuffer buffer = ByteBuffer.wrap(payload.getBytes(""));
            CharBuffer charBuffer = buffer.asCharBuffer();
            charBuffer.get(chars, 0, chars.length);
            cipherTable = chars;
            decryptKey = -3152710776815755784L;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown with its own type. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
