/*
 * Wraps one ad session for a single ad object, configured from a string map of extras. load builds
 * the ad preferences from the extras and the spec, then hands the actual load to a task on the UI
 * thread. showAd schedules a mute check and a delayed show attempt on the main looper. The static
 * getters and setters give helper listeners and runnables access to the session's loaded, failed,
 * showing, retry and volume state.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.welrenex.android.configuration.AdSpec;
import com.welrenex.engine.CoreValues;
import com.welrenex.sautils.sdk.adsbase.SDKAdPreferences;
import com.welrenex.sautils.sdk.adsbase.model.AdPreferences;
import com.welrenex.sautils.sdk.adsbase.saAd;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class AdSessionImpl {
    public static final Logger2 LOG = LoggerFactory.create(AdSessionImpl.class);

    /**
     * Starts as a no-op listener, so callbacks fired before setListener have somewhere to go.
     */
    public AdSession3.AdSessionListener listener = new NoOpAdListener(this);
    /**
     * Set by the first accepted load call; later calls return at once.
     */
    public boolean initialized;
    public final Context context;
    public final AdSpec adSpec;
    public saAd ad;
    public String tagId;
    public boolean adLoaded;
    public boolean failed;
    public boolean showing;
    public int retryCount;
    public boolean startMuted;
    public final Map<String, String> extras;

    /**
     * Only the context, spec and extras are kept from the arguments.
     */
    public AdSessionImpl(DeviceInfo di, AdSpec adSpec, Context ctx, String exchangeAppId, Map<String, String> extras, ExecutorService exec) {
        super();
        this.context = ctx;
        this.adSpec = adSpec;
        this.extras = extras;
    }

    /**
     * The static accessors take the session explicitly and let collaborating classes read or write
     * its fields.
     */
    public static AdSession3.AdSessionListener getListener(AdSessionImpl startAppAd) {
        return startAppAd.listener;
    }

    public static boolean isAdLoaded(AdSessionImpl startAppAd) {
        return startAppAd.adLoaded;
    }

    public static saAd getAd(AdSessionImpl startAppAd) {
        return startAppAd.ad;
    }

    public static int getRetryCount(AdSessionImpl startAppAd) {
        return startAppAd.retryCount;
    }

    public static Context getContext(AdSessionImpl startAppAd) {
        return startAppAd.context;
    }

    /** The stream volume from before a start-muted video muted it. */
    public int previousVolume;

    public static void setPreviousVolume(AdSessionImpl startAppAd, int volume) {
        startAppAd.previousVolume = volume;
    }

    public static String getTagId(AdSessionImpl startAppAd) {
        return startAppAd.tagId;
    }

    public static Logger2 getLogger() {
        return LOG;
    }

    /**
     * Each setter returns the value it stored.
     */
    public static boolean setShowing(AdSessionImpl startAppAd, boolean showing) {
        startAppAd.showing = showing;
        return showing;
    }

    public static boolean setAdLoaded(AdSessionImpl startAppAd, boolean adLoaded) {
        startAppAd.adLoaded = adLoaded;
        return adLoaded;
    }

    public static int setRetryCount(AdSessionImpl startAppAd, int retryCount) {
        startAppAd.retryCount = retryCount;
        return retryCount;
    }

    public void destroy() {
        onDestroy();
    }

    public final void onDestroy() {
    }

    public boolean isLoaded() {
        return adLoaded;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * True once the load has failed: the loader, polling, gives up on this session.
     */
    public boolean isReady() {
        return failed;
    }

    public static boolean setFailed(AdSessionImpl startAppAd, boolean failed) {
        startAppAd.failed = failed;
        return failed;
    }

	public void load(final Activity activity) {
        // A null activity returns before the flag is set, so a later call with a real activity can
        // still load.
        if(initialized || activity == null)return;
        initialized = true;

        // The global default applies unless the extras carry START_MUTED. parseBoolean makes any
        // value other than a case-insensitive "true" mean not muted.
        startMuted = CoreValues.startMuted();

        String startMutedpref = extras.get("START_MUTED");
        if (startMutedpref != null) {
            startMuted = Boolean.parseBoolean(startMutedpref);
        }
        // Defaults to rewarded video; only STATIC_INTERSTITIAL switches to full-page mode with the
        // interstitial ad type.
        saAd.AdMode mode = saAd.AdMode.REWARDED_VIDEO;
        AdPreferences startAppAdPreferences = new AdPreferences();
        if (adSpec == AdSpec.STATIC_INTERSTITIAL) {
            mode = saAd.AdMode.FULLPAGE;
            startAppAdPreferences.setType(com.welrenex.sautils.sdk.adsbase.Ad.AdType.INTERSTITIAL);
        }
        ad = new saAd(activity.getApplicationContext());
        if (startMuted) {
            startAppAdPreferences.muteVideo();
        }

        // tagId is cleared when the key is absent, so a stale tag never carries over.
        if(extras.get("STARTAPP_TAG_ID")!=null){
            LOG.debug("startapp setting tag ID");
            tagId = extras.get("STARTAPP_TAG_ID");
            startAppAdPreferences.setAdTag(tagId);
        }else{
            tagId=null;
        }

        // A floor that does not parse, such as "abc", is logged and left unset, and loading goes
        // on.
        if (extras.containsKey("RTB_BID_FLOOR")) {
            try {
                LOG.debug("StartApp parsing minCpm");
                startAppAdPreferences.setMinCpm(Double.parseDouble(extras
                        .get("RTB_BID_FLOOR")));
            } catch (Throwable err) {
                LOG.error("StartApp couldn't parse minCpm "
                        + extras.get("RTB_BID_FLOOR"));
            }
        }

        // Only "m" or "f", in either case, set a gender; any other value leaves it unset.
        if (extras.containsKey("USER_DATA_GENDER")) {
            if (extras.get("USER_DATA_GENDER").equalsIgnoreCase("m")) {
                startAppAdPreferences.setGender(SDKAdPreferences.Gender.MALE);
            } else if (extras.get("USER_DATA_GENDER").equalsIgnoreCase("f")) {
                startAppAdPreferences.setGender(SDKAdPreferences.Gender.FEMALE);
            }
        }

        // A NumberFormatException thrown by setAge is logged and the age is skipped.
        if (extras.containsKey("USER_DATA_AGE")) {
            try {
                startAppAdPreferences.setAge(extras.get("USER_DATA_AGE"));
            } catch (NumberFormatException ex) {
                LOG.error("error", ex);
            }
        }

        // Coordinates are used only when GPS_FOUND is exactly "true". Each coordinate is parsed on
        // its own, so a bad latitude still lets the longitude through.
        if("true".equals(extras.get("GPS_FOUND"))) {
            if (extras.containsKey("GPS_LAT")){
                try {
                    startAppAdPreferences.setLatitude(Double.parseDouble(extras.get("GPS_LAT")));
                } catch (NumberFormatException ex) {
                    LOG.error("error", ex);
                }
            }
            if (extras.containsKey("GPS_LONG")){
                try {
                    startAppAdPreferences.setLongitude(Double.parseDouble(extras.get("GPS_LONG")));
                } catch (NumberFormatException ex) {
                    LOG.error("error", ex);
                }
            }
        }

        // Test mode is turned on only by the exact string "true".
        if("true".equals(extras.get("STARTAPP_TEST_MODE"))){
            startAppAdPreferences.setTestMode(true);
        }
        ad.setVideoListener(new VideoCompletionListener2(this));



        LOG.debug("startapp load interstitial");
        // The start time is handed to the load task together with the mode and preferences.
        final long before = System.currentTimeMillis();
        final saAd.AdMode modeFin = mode;
        // The load is run on the UI thread rather than on the caller's thread.
        UiThreadRunner.runOnUiThread(new AdLoadTask(this,modeFin,startAppAdPreferences,before));
	}

	public void showAd(final Activity activity) {
        LOG.debug("StartApp ShowAd() Called ");


        // Both handlers post to the main looper, so the mute check and the show attempt run on the
        // UI thread.
        final SafeHandler mainHandler = new SafeHandler(Looper.getMainLooper());
        new StopWatch().start();

        // The mute check is posted at 100 ms, ahead of the first show attempt at 500 ms.
        new SafeHandler(Looper.getMainLooper()).postDelayed(new MuteCheckRunnable(this), 100);

        // The show runnable receives the same handler it is posted on.
        mainHandler.postDelayed(new ShowAdRetryRunnable(this, activity, mainHandler), 500);
    }

	/**
	 * Replaces the default no-op listener.
	 */
	public void setListener(AdSession3.AdSessionListener listener2) {
		this.listener = listener2;
	}
}
