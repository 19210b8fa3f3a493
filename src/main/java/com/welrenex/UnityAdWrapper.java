/*
 * Holds one Unity Ads placement and its settings, and posts load and show work to the main looper
 * through SafeHandler. Load state and error code are written by the static setters, which return
 * the value they set, and are read by isLoaded and getErrorCode.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.welrenex.android.configuration.AdSpec;
import com.unity3d.ads.UnityAds;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class UnityAdWrapper {

    public final AdSpec spec;

    public final Map<String, String> params;

    public final Context context;

    public final String placementId;

    public final String gameId;

    public boolean loaded;

    /**
     * Starts as an EmptyAdListener2, so getListener is not null unless setListener is passed null.
     */
    public AdSessionManager.AdEventListener2 listener = new EmptyAdListener2(this);

    public static final Logger2 log = LoggerFactory
            .create(UnityAdWrapper.class);

    public static String getPlacementId(UnityAdWrapper wrapper) {
        return wrapper.placementId;
    }

    public static AdSessionManager.AdEventListener2 getListener(UnityAdWrapper wrapper) {
        return wrapper.listener;
    }

    public static int getErrorCode(UnityAdWrapper wrapper) {
        return wrapper.errorCode;
    }

    public static String getGameId(UnityAdWrapper wrapper) {
        return wrapper.gameId;
    }

    public static Logger2 getLogger() {
        return log;
    }

    public static int setErrorCode(UnityAdWrapper wrapper, int errorCode) {
        wrapper.errorCode = errorCode;
        return errorCode;
    }

    public static boolean setLoaded(UnityAdWrapper wrapper, boolean loaded) {
        wrapper.loaded = loaded;
        return loaded;
    }

    public boolean isLoaded(){
        return loaded;
    }

    public boolean isAdReady(){
        log.debug("Unity", "UnityAds.isReady():" + UnityAds.isReady());
        return UnityAds.isReady(gameId);
    }

    public UnityAdWrapper(DeviceInfo dinfo, AdSpec spec, final Context con, String placementId, String gameId, Map<String, String> params, ExecutorService es) {
        this.spec = spec;
        this.params = params;
        this.context = con;
        this.placementId = placementId;
        this.gameId = gameId;
        this.executor = es;
    }

    public final ExecutorService executor;

    /**
     * Stays -1 until setErrorCode stores a code.
     */
    public int errorCode = -1;

    public void show(Activity act) {
        // A null activity returns without setting shown, so a later call with an activity still
        // runs; once shown is set, every further call returns, even before the posted
        // UnityLoadTask has run.
        if (shown||act == null) {
            return;
        } else {
            shown = true;
        }

        SafeHandler handler = new SafeHandler(Looper.getMainLooper());
        handler.post(new UnityLoadTask(this, act));


    }



    public boolean shown;

    public void setListener(final AdSessionManager.AdEventListener2 listener) {
        this.listener = listener;
    }



    /**
     * Unlike show, this has no shown guard, so each call posts another UnityShowRunnable.
     */
    public void showAd(Activity act){
        log.debug("Unity ShowAd() Called");
        SafeHandler handler = new SafeHandler(Looper.getMainLooper());
        handler.post(new UnityShowRunnable(this, act));
    }
}
