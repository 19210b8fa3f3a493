package com.welrenex;

import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.CoreValues;
import com.welrenex.engine.loader.LoadedAd;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

/**
 * Picks one ad for a placement by loading its ad types group by group, lowest group key first, and
 * returns the highest-priority success within the first group that yields one.
 */
public class AdLoader2 {

    public final int loadSequence, maxTier;

    public final static Logger2 logger = LoggerFactory.create(AdLoader2.class);

    /**
     * Skip decisions draw from this generator; it is seeded with the clock at construction.
     */
    public final Random random = new Random(System.currentTimeMillis());

    public final DeviceInfo deviceInfo;

    public final KeyedCache<TerminationType, AdInfoProvider> adCache;

    public final ExecutorService executor;

    public final AdContainer placement;

    public final String placementId;

    public final AdController eventLogger;

    public boolean gdprConsentAvailable, gdprApplies;

    public final Map<String, String> extraData;

    public final PostitialConfigLoader.AdClientStates priorityProvider;

    public final SkipStore skipStore;

    public AdLoader2(
            DeviceInfo deviceInfoArg,
            AdEventListener3 listener,
            PostitialConfigLoader.AdClientStates priorityProvider,
            SkipStore skipStore,
            KeyedCache<TerminationType, AdInfoProvider> cache,
            Map<String, String> extraDataArg,
            ExecutorService executorArg,
            boolean gdpr,
            boolean gdprConsentAvailableArg,
            AdContainer container,
            AdController eventLogger,
            int maxTier,
            int loadSeq) {
        this.loadSequence = loadSeq;
        this.maxTier = maxTier;
        this.placement = container;
        this.eventLogger = eventLogger;
        this.placementId = container.getPlacementId();
        this.gdprConsentAvailable = gdprConsentAvailableArg;
        this.gdprApplies = gdpr;
        this.executor = executorArg;
        this.extraData = extraDataArg;
        this.adCache = cache;
        this.skipStore = skipStore;
        this.deviceInfo = deviceInfoArg;
        this.priorityProvider = priorityProvider;
    }

    /**
     * groupCount is the number of distinct groups and tier the 1-based rank of the winning group;
     * both are -1 when no ad is returned.
     */
    public static class LoadResult {
        public final SerializableMarker ad;
        public final int tier;
        public final int groupCount;

        public LoadResult(SerializableMarker loaded, int groupCnt, int tierIn) {
            super();
            ad = loaded;
            groupCount = groupCnt;
            tier = tierIn;
        }

        public SerializableMarker getAd() {
            return ad;
        }

        public int getTier() {
            return tier;
        }
    }

    public static PostitialConfigLoader.AdClientStates getPriorityProvider(AdLoader2 loader) {
        return loader.priorityProvider;
    }


    /**
     * Returns 40 lowercase hex characters.
     */
    public static String sha1(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 encodes each char as one byte, so input.length() equals the byte count here.
        mDigest.update(input.getBytes("iso-8859-1"), 0, input.length());
        byte[] sha1hash = mDigest.digest();
        return toHex(sha1hash);
    }

    public LoadResult loadAd() throws AdLoadException {
        logger.debug("priorityAdLoader.loadAd() "+ System.currentTimeMillis());

        // When the writer reports it is not available, LoadAdTask is started in the background and
        // the load waits for it below.
        FileWriter2 result = new FileWriter2(deviceInfo,new LoadResultSupplier(this));
        if (!result.isAvailable()) {
            StopWatch outerCacheTime = new StopWatch();
            outerCacheTime.start();

            BaseQueue<Boolean> dq = new BaseQueue<Boolean>();
            dq.push(false);
            ThreadPools.getInstance().getLargePool().execute(new SyncPushTask(this,result,dq));
            // The queue is seeded with false; this spins until a poll yields true, and after 1500
            // ms it gives up with an empty result (-1, -1).
            while (!(Boolean)dq.poll()) {
                if (outerCacheTime.getElapsedTime() > 1500) {
                    return new LoadResult(new BaseAdView(),-1,-1);
                }
            }
        }

        final List<TerminationType> priority = priorityProvider.getSortedAdTypes();
        // Nothing can be loaded without at least one ad type.
        if (priority.size() == 0) {
            throw new AdLoadException("priority size 0");
        }

        StopWatch pubip = new StopWatch();
        pubip.start();

        // The same bounded 1500 ms wait is used while the public IP is fetched when the held
        // address is not valid.
        if (!NetworkChecks.isValid(IpAddressHolder.getIpAddress())) {
            BaseQueue<Boolean> pass = new BaseQueue<Boolean>();
            pass.push(false);
            ThreadPools.getInstance().getLargePool().execute(new PublicIpTask(this, pass));
            while (!((Boolean)pass.poll())) {
                if (pubip.getElapsedTime() > 1500) {
                    return new LoadResult(new BaseAdView(), -1, -1);
                }
            }
        }

        logger.debug("TIMINGLOGS getpublicip: "+pubip.getElapsedTime());

        String googleAdvId = deviceInfo.getAdvertisingId();
        final Map<String, String> userData = new HashMap<String, String>();
        try {
            // Caller extras are prefixed with USER_DATA_ so they cannot overwrite the fixed keys
            // set below.
            for (Map.Entry<String, String> entry : extraData.entrySet()) {
                userData.put("USER_DATA_" + entry.getKey(), entry.getValue());
            }

            userData.put("DEVICE_IP_ADDRESS", IpAddressHolder.getIpAddress());
            userData.put("DEVICE_IP_ADDRESS_SECONDARY", IpAddressHolder.getIpAddress());


            String screenWidth = "";
            // A size of -1 means unknown and is sent as an empty string.
            if (deviceInfo.getScreenSize()[0] != -1) {
                screenWidth = Integer.toString(deviceInfo.getScreenSize()[0]);
            }
            userData.put("SCREEN_WIDTH", screenWidth);

            String screenHeight = "";
            if (deviceInfo.getScreenSize()[1] != -1) {
                screenHeight = Integer.toString(deviceInfo.getScreenSize()[1]);
            }
            userData.put("SCREEN_HEIGHT", screenHeight);

            String screenWidthDp = "";
            if (deviceInfo.getScreenSizeDp()[0] != -1) {
                screenWidthDp = Integer.toString(deviceInfo.getScreenSizeDp()[0]);
            }
            userData.put("SCREEN_WIDTH_DP", screenWidthDp);

            String screenHeightDp = "";
            if (deviceInfo.getScreenSizeDp()[1] != -1) {
                screenHeightDp = Integer.toString(deviceInfo.getScreenSizeDp()[1]);
            }
            userData.put("SCREEN_HEIGHT_DP", screenHeightDp);

            userData.put("ORIENTATION", deviceInfo.getOrientation());
            userData.put("DEVICE_DENSITY", deviceInfo.getDensity());
            userData.put("PLACEMENT_ID", this.placementId);

            userData.put("COUNTRY_THREE_DIGIT", deviceInfo.getCountryCode3());

            userData.put("GDPR_CONSENT_AVAILABLE", String.valueOf(gdprConsentAvailable));
            userData.put("GDPR_APPLIES",String.valueOf(gdprApplies));

            final Map<String, String> locInfo = deviceInfo.getLocation();
            userData.put("GPS_FOUND", locInfo.get("GPS_FOUND"));
            userData.put("GPS_LAT", locInfo.get("GPS_LAT"));
            userData.put("GPS_LONG", locInfo.get("GPS_LONG"));

            // GPS_COUNTRY must be present in the map. Country falls back from GPS to the device
            // value to the default locale.
            if (!locInfo.get("GPS_COUNTRY").trim().equals("")) {
                userData.put("COUNTRY", locInfo.get("GPS_COUNTRY"));
            }
            else {
                if (deviceInfo.getCountry() != null) {
                    userData.put("COUNTRY", deviceInfo.getCountry());
                }
                else {
                    userData.put("COUNTRY", Locale.getDefault().getCountry());
                }
            }
            userData.put("LOCALE_COUNTRY", Locale.getDefault().getCountry());

            userData.put("DO_NOT_TRACK_SETTING", deviceInfo.isDoNotTrack() ? "1" : "0");

            String connection = deviceInfo.getNetworkConnection();
            userData.put("NETWORK_CONNECTION", connection);
            boolean isWifi = connection.equalsIgnoreCase("wifi");
            // Any connection other than "wifi", compared without case, is reported as type 3.
            userData.put("NETWORK_TYPE", isWifi ? "2" : "3");

            userData.put("CARRIER", deviceInfo.getCarrier());

            userData.put("MAX_DL_SPEED", deviceInfo.getMaxDlSpeed());

            userData.put("APPLICATION_NAME", deviceInfo.getApplicationName());

            userData.put("UNHASHED_APPLE_IDFA_OR_GOOGLE_ADID", googleAdvId);
            userData.put("GOOGLE_ID", googleAdvId);

            userData.put("LOCALE", Locale.getDefault().toString());

            userData.put("DPI", deviceInfo.getDpi());

            // These extra identifiers are added only when CoreValues.isChinese() is true.
            if (CoreValues.isChinese()) {
                userData.put("MAC_ADDRESS", deviceInfo.getMacAddress());
                userData.put("MCC", deviceInfo.getMcc());
                userData.put("MNC", deviceInfo.getMnc());

                userData.put("IMSI", deviceInfo.getImsi());
                userData.put("IMEI", deviceInfo.getImei());

                userData.put("BSSID", deviceInfo.getBssid());
                userData.put("SSID", deviceInfo.getSsid());

                userData.put("OAID", deviceInfo.getOaid());

                userData.put("NETWORK_TYPE_ENUMERATION", deviceInfo.getNetworkTypeEnumeration());

                userData.put("SERIAL_NUMBER", deviceInfo.getSerialNumber());
                userData.put("INSTALLED_APPS", deviceInfo.getInstalledApps());

                userData.put("LAC", deviceInfo.getLac());
                userData.put("CID", deviceInfo.getCid());
                userData.put("SIM_OPERATOR", deviceInfo.getSimOperator());
            }

            userData.put("BATTERY_LEVEL", deviceInfo.getBatteryLevel());

            String timzoneID = "";
            String timezoneStr = "";
            try {
                TimeZone tz = TimeZone.getDefault();
                // Offset in milliseconds, e.g. UTC+2 gives "7200000". On failure both timezone
                // values stay empty.
                timzoneID = String.valueOf(tz.getOffset(System.currentTimeMillis()));
                timezoneStr = tz.getDisplayName(false, TimeZone.SHORT)
                        + " " + tz.getID();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            userData.put("TIMEZONE", timzoneID);
            userData.put("TIMEZONE_DISPLAYNAME", timezoneStr);

            userData.put("TIMESTAMP_MS", Long.toString(System.currentTimeMillis()));
            userData.put("TIMESTAMP_S", Long.toString(System.currentTimeMillis() / 1000));
            userData.put("LANGUAGE", Locale.getDefault().getLanguage());
            userData.put("APP_LANGUAGE", deviceInfo.getAppLanguage());


            userData.put("APP_VERSION_NUMBER", deviceInfo.getAppVersionNumber());
            userData.put("APP_BUILD_NUMBER", deviceInfo.getAppBuildNumber());

            userData.put("DEVICE_MAKE", deviceInfo.getDeviceMake());
            userData.put("DEVICE_MANUFACTURER", deviceInfo.getDeviceManufacturer());
            userData.put("DEVICE_PRODUCT", deviceInfo.getDeviceProduct());
            userData.put("DEVICE_MODEL", deviceInfo.getDeviceModel());
            userData.put("DEVICE", deviceInfo.getDevice());

            userData.put("DEVICE_OS", deviceInfo.getDeviceOs());
            userData.put("DEVICE_OSV", deviceInfo.getDeviceOsv());
            userData.put("DEVICE_OSV_NAME", deviceInfo.getDeviceOsvName());
            userData.put("DEVICE_TYPE", deviceInfo.isTablet() ? "tablet" : "phone");

            userData.put("PACKAGE_NAME", deviceInfo.getPackageName());
            userData.put("IOS_IDA", googleAdvId); // iOS Advertising ID
            userData.put("IOS_IDV", deviceInfo.getIosIdv()); // iOS Identifier for Vendor

            // The value ranges from 100 to 1000099.
            int adId = new Random().nextInt(1000000) + 100;
            userData.put("CACHEBUSTER", Integer.toString(adId));

            final String androidId = deviceInfo.getAndroidId();
            userData.put("ANDROID_ID", androidId);
            userData.put("CORE_CV", CoreValues.getCV());
            userData.put("CORE_PI", String.valueOf(CoreValues.getPI()));

            // If hashing fails, the key is left out of the map instead of aborting the load.
            try {
                userData.put("ANDROID_ID_SHA1", sha1(androidId));
            }
            catch (NoSuchAlgorithmException e) {
                logger.error("ERROR: ", e);
            }
            catch (UnsupportedEncodingException e) {
                logger.error("ERROR: ", e);
            }

            try {
                userData.put("ANDROID_ID_MD5", md5(androidId));
            }
            catch (NoSuchAlgorithmException e) {
                logger.error("ERROR: ", e);
            }
            catch (UnsupportedEncodingException e) {
                logger.error("ERROR: ", e);
            }

            String encodedUserAgent = "";
            String encodedAgentAlt = "";
            String encodedDeviceModel = "";
            UrlCodec uc = new UrlCodec();
            AgentCodec agentCodec = new AgentCodec();
            String orig = "";

            try {
                orig = deviceInfo.getUserAgent();
                // A null user agent is sent as an empty string.
                if (orig == null) {
                    orig = "";
                }

                encodedUserAgent = uc.convert(orig);
                encodedAgentAlt = agentCodec.convert(orig);

                logger.debug("USERAGENT = " + encodedUserAgent);
                encodedDeviceModel = uc.convert(deviceInfo.getRawDeviceModel());
            }
            catch (AdConversionException e) {
                logger.error("ERROR:", e);
                encodedAgentAlt = "";
                encodedUserAgent = "";
            }
            userData.put("DEVICE_MODEL_ENCODED", encodedDeviceModel);
            userData.put("ENCODED_USER_AGENT", encodedUserAgent);
            userData.put("ENCODED_USER_AGENT_ALT", encodedAgentAlt);
            userData.put("USER_AGENT", orig);
        }
        catch (Throwable e) {
            logger.error("ERROR", e);
            throw e;
        }

        // Maps each group key to its ad types; group keys need not be contiguous.
        final Map<Integer, Set<TerminationType>> sets = new HashMap<Integer, Set<TerminationType>>();

        for (TerminationType pri : priority) {
            logger.debug("determining group " + pri.getGroup() + " " + pri.getPriority());
            // A single skipped type ends the whole load with an empty result, not only that type.
            if (shouldSkip(placement.getAdUnitId(),pri)) {
                logger.debug("skipping " + pri.getName());

                return new LoadResult(new DefaultAdSourceConverter(),-1,-1);
            }

            Set<TerminationType> group = sets.get(pri.getGroup());
            if (group == null) {
                group = new HashSet<TerminationType>();
                sets.put(pri.getGroup(), group);
            }
            group.add(pri);
        }

        eventLogger.onBatch(new ArrayList<Integer>(),placement.getSpec());

        logger.debug("postitialLog request starting " +loadSequence+" "+placement.getSpec()+" "+priority.size());

        // The first type's batch is sent only on the first load after an exit via back or home.
        if ((priority.size() > 0)&&(placement.getSpec().equals(AdPlacement.AFTER_EXIT_BACK)||placement.getSpec().equals(AdPlacement.AFTER_EXIT_HOME))&&(loadSequence==1)) {
            eventLogger.onBatch(priority.get(0).getBatch(),placement.getSpec());
        }

        final List<Integer> groupNames = new ArrayList<Integer>(sets.keySet());

        // Groups are tried in ascending key order.
        Collections.sort(groupNames);

        logger.debug("postitialLog sorted tiers "+groupNames.toString());

        // Integer.MAX_VALUE for maxTier marks a non-postitial load.
        final boolean postitial = maxTier != Integer.MAX_VALUE;

        eventLogger.onAdReady(placement.getSpec(),loadSequence, postitial);

        // Maps each group key to its tier, e.g. keys [3, 7, 10] become tiers 1, 2, 3.
        Map<Integer,Integer> seen = new HashMap<Integer, Integer>();

        logger.debug("postitialLog loading ad for group1");

        // tiers are numbered from 1 in sorted group order
        for (int i = 1; i <= groupNames.size(); i++) {
            seen.put(groupNames.get(i - 1), i);
        }

        logger.debug("postitialLog loading ad for group2");
        for (Integer c : groupNames) {
            logger.debug("postitialLog loading ad for group");
            Integer val = seen.get(c);
            logger.debug("postitialLog tier of this group " + val+" "+maxTier);

            // Only tiers below maxTier are tried: with maxTier 3 and keys [3, 7, 10], groups 3 and
            // 7 load, then 10 returns empty.
            if (val != null && val >= maxTier) {
                return new LoadResult(new BaseAdView(), -1, -1);
            }

            // groupStarted and groupEnded are paired through the finally below; tracker failures
            // are logged and never stop the load.
            try {
                AdStatsTracker.getInstance().groupStarted(placementId, c.toString());
            }
            catch (Throwable e) {
                logger.error("ERROR", e);
            }
            StopWatch group = new StopWatch();
            group.start();
            try {
                Set<TerminationType> t = sets.get(c);
                Map<TerminationType, ConfigRequest> stats = new HashMap<TerminationType, ConfigRequest>();
                StopWatch sw = new StopWatch();
                sw.start();

                try {
                    if (t == null) {
                        logger.error("no types for ads");
                        return new LoadResult(new BaseAdView(), -1, -1);
                    }
                    logger.debug("postitialLog types "+t.size());

                    for (TerminationType z : t) {
                        try {
                            ConfigRequest currentLoader = new ConfigRequest(deviceInfo,
                                    z, adCache, userData, executor, this.placementId, c.toString(), this.eventLogger);
                            stats.put(z, currentLoader);
                        }
                        catch (Exception e1) {
                            logger.exception("priorityAdLoader group creation " + System.currentTimeMillis(), e1);
                        }
                    }
                    logger.debug("group creation took " + group.getElapsedTime() + "ms");
                    // poll until every ad in the group failed or the heaviest loaded ad outranks all pending ones
                    while (true) {
                        try {
                            // Results are polled every 10 ms; an interrupt ends the load with an
                            // empty result.
                            Thread.sleep(10);
                        }
                        catch (InterruptedException e1) {
                            logger.warn("Interrupted, thread probably shut down", e1);
                            return new LoadResult(new BaseAdView(), -1, -1);
                        }
                        TerminationType bestResult = null;
                        int maxLoadPrio = Integer.MIN_VALUE;
                        // error stays true only while every result is a BaseAdView, the failure
                        // marker, so one pending or successful type keeps the group alive. An
                        // empty set counts as all failed.
                        boolean error = true;
                        for (TerminationType z : t) {
                            ConfigRequest temp = stats.get(z);
                            SerializableMarker r = temp.getResult();
                            if ((error) && (r != null) && ((r instanceof BaseAdView))) {
                                error = true;
                            } else {
                                error = false;
                            }

                            // maxLoadPrio is the highest priority still pending, and bestResult is
                            // the highest-priority successful load.
                            if ((r == null) && (z.getPriority() > maxLoadPrio)) {
                                maxLoadPrio = z.getPriority();
                            } else if ((r != null) && (!(r instanceof BaseAdView))) {
                                if ((bestResult == null) || (bestResult.getPriority() < z.getPriority())) {
                                    bestResult = z;
                                }
                            }
                        }
                        if (error) {
                            break;
                        }
                        // With nothing pending, maxLoadPrio is Integer.MIN_VALUE, so any success
                        // wins. E.g. loaded priority 5 and pending 7 keeps waiting; once 7 fails,
                        // 5 is returned.
                        if ((bestResult != null) && (bestResult.getPriority() >= maxLoadPrio)) {
                            ConfigRequest retR = stats.get(bestResult);

                            logger.debug("heaviest loaded is : "+bestResult.getName());
                            logger.debug("priorityAdLoader.loadAd() returning "+ System.currentTimeMillis());

                            return new LoadResult(retR.getResult(),seen.size(),seen.get(c));
                        }
                    }
                }
                finally {
                    // Cleanup runs on every exit from the group, whether it returned, fell through
                    // or threw.
                    executor.execute(new CleanupTask(this,stats));
                    }
                }
            finally {
                try {
                    AdStatsTracker.getInstance().groupEnded(placementId, c.toString());
                }
                catch (Throwable e) {
                    logger.error("ERROR", e);
                }
                logger.debug("group took " + group.getElapsedTime());
            }

        }

        logger.debug("priorityAdLoader.loadAd() noAd " + System.currentTimeMillis());
        return new LoadResult(new BaseAdView(),-1,-1);
    }

    /**
     * Tries type, and on failure or a result that is not an AdInstance4 retries with the next
     * entry of types. It removes entries from the caller's list and recurses once per entry,
     * returning a BaseAdView when the list is used up.
     */
    public static SerializableMarker loadWithFallback(
            AdFactory factory,
            Integer type,
            TerminationType orig,
            List<Integer> types,
            Map<String, String> data,AdController eventLogger,
            AdInfoProvider info
    ) {

        try {
            // Copied so the AD_TYPE keys added below never reach the caller's map.
            Map<String, String> map = new HashMap<String, String>(data);

            AdSpec spec = AdSpecs.forType(type);
            map.put("AD_TYPE", String.valueOf(type));
            map.put("AD_TYPE_NAME", spec.toString());

            StopWatch timeToLoadLog = new StopWatch();
            timeToLoadLog.start();

            AdCallbackMarker ret = factory.createAd(spec, map);

            // Load time is reported only for VideoRewardListener results whose type config does
            // not set DISABLE_TIMEOUT_LOGEVENT to "true".
            if ((ret instanceof VideoRewardListener)&&(!("true".equals(ConfigParser.parse(orig.getName()).get("DISABLE_TIMEOUT_LOGEVENT"))))) {

                eventLogger.onTimedEvent(
                        orig,
                        type,
                        info.getNetworkName(),
                        info.getPriority(),
                        timeToLoadLog.getElapsedTime());
            }



            if (ret instanceof AdInstance4) {
                return new LoadedAd((AdInstance4) ret, orig, type);
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
            logger.exception("UNCAUGHT EXCEPTION " + e.getMessage(), e);
        }

        if (types.size() > 0) {
            return loadWithFallback(factory, types.remove(0), orig, types, new HashMap<String, String>(
                    data), eventLogger, info);
        }
        else {
            return new BaseAdView();
        }
    }

    // Logic for skipping code based on percentage chance
    public final synchronized boolean shouldSkip(String possibility, TerminationType terminationType) {

        // "ALWAYS" never skips and "NEVER" always skips, without consulting or updating the store.
        if (possibility.equals("ALWAYS")) {

            return false;
        }
        else if (possibility.equals("NEVER")) {
            return true;
        }
        // A stored decision is reused for every later call with the same key; synchronized keeps
        // concurrent callers from rolling twice.
        Boolean didSkip = skipStore.wasSkipped(possibility);
        logger.debug("skipped possibility " + possibility);

        logger.debug("skipped wasSkipped " + didSkip);
        if (didSkip == null) {

            int chance = 0;
            // Key "0" uses the type's zero chance and every other key its normal chance.
            if (possibility.equals("0")) {
                chance = terminationType.getZeroChance();
            }
            else {
                chance = terminationType.getChance();
            }
            logger.debug("skipped random chance " + chance);

            boolean chanceMet;
            switch (chance) {
                case 0:
                    chanceMet = false;
                    break;
                case 100:
                    chanceMet = true;
                    break;
                default:
                    // r is 1..99, so chance 30 passes for 30 of 99 values. 0 and 100 are fixed and
                    // skip the roll.
                    int r = random.nextInt(99) + 1;
                    logger.debug("skipped random number " + r);
                    chanceMet = r <= chance;
            }
            if (!chanceMet) {
                logger.debug("skipped chance not met");
                skipStore.wasSkipped(possibility);
                skipStore.recordSkipped(possibility);
                return true;
            }
            else {
                logger.debug("skipped chance met");
                skipStore.recordPassed(possibility);
                return false;
            }

        }
        else {
            return didSkip;
        }

    }

    /**
     * Two lowercase hex digits per byte, high nibble first, e.g. 0x0A becomes "0a".
     */
    public static String toHex(byte[] raw) {
        final String HEXES = "0123456789abcdef";
        final StringBuilder hex = new StringBuilder();
        for (final byte b : raw) {
            hex.append(HEXES.charAt((b & 0xF0) >>> 4)).append(HEXES.charAt((b & 0x0F)));
        }
        return hex.toString();
    }

    /**
     * Returns 32 lowercase hex characters of the UTF-8 bytes.
     */
    public static String md5(String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] messageDigest = digest.digest(s.getBytes("UTF-8"));
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < messageDigest.length; i++) {
            // OR-ing 0x100 forces three hex digits so substring keeps a leading zero: 0x0A gives
            // "10a", then "0a".
            hexString.append(Integer.toHexString(messageDigest[i] & 0xff | 0x100).substring(1, 3));
        }
        return hexString.toString();
    }
}
