/*
 * Holds the settings for one ad session and lazily creates a single AppLovin ad wrapper. It keeps
 * the wrapper's activity in step with the one set here. Each method that touches the session or
 * activity is synchronized on the manager.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.android.configuration.AdSpec;

import java.util.Map;

public class SessionManager {

    public static final Logger2 LOG = LoggerFactory.create(SessionManager.class);
    public final Context context;
    public final String zoneId;
    public final String adUnitId;
    public final Map<String, String> params;
    public final DeviceInfo deviceInfo;
    public final AdSpec adSpec;
    public Activity activity;
    public AppLovinAdWrapper session;
    public boolean cantInit;
    public boolean rewarded;


    public SessionManager(
            DeviceInfo dev,
            Context context,
            String zoneId,
            String adUnitId,
            Map<String, String> params,
            AdSpec spec, boolean rewarded
    ) {
        this.rewarded=rewarded;
        this.deviceInfo = dev;
        this.context = context;
        this.zoneId = zoneId;
        this.adUnitId = adUnitId;
        this.params = params;
        this.adSpec = spec;
    }


    /**
     * An existing session gets the new activity at once; otherwise it is kept for startSession.
     */
    public synchronized void setActivity(Activity activity) {
        this.activity = activity;
        if (session != null) {
            session.attachActivity(activity);
        }
    }

    ;




    public synchronized void startSession
            (
            ) {
        LOG.info("currentSession = " + session);
        LOG.info("cantInit = " + cantInit);
        LOG.info("activity = " + activity);
        // Repeat calls while a session exists do nothing, and cantInit blocks creation. The
        // attached activity is null if setActivity was never called.
        if (session == null && !cantInit) {
            session = new AppLovinAdWrapper(deviceInfo, adSpec, context, zoneId, adUnitId, params, rewarded);
            session.attachActivity(activity);
        }
    }

    ;


    public synchronized void endSession
            (
            ) {
        if (session != null) {
            // Only drops the reference, so the next startSession builds a new wrapper.
            session = null;

        }


    }

    ;

    public synchronized void clearActivity() {
        activity = null;
        if (session != null) {
            // Passing null makes the current session let go of the activity.
            session.attachActivity((Activity) null);
        }
    }

    /**
     * Callback for session events: loaded, a boolean result, a click and a dismissal.
     */
    public interface SessionCallback {
        void onLoaded();

        void onResult(boolean value);

        void adClicked();

        void adDismissed();
    }


}
