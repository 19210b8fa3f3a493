/*
 * Holds at most one lazily created UnityAdWrapper session plus the activity it should show in, and
 * guards both with the object's monitor. startSession builds a session only when none exists and
 * initFailed is false, then hands it the current activity. attachActivity and detachActivity store
 * that activity and forward it, or null, to a live session. destroySession and clearSession drop
 * the session, so the next startSession creates a fresh one.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import com.welrenex.android.configuration.AdSpec;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public class AdSessionManager {
    public static final Logger2 logger = LoggerFactory.create(AdSessionManager.class);
    public final String requestId;
    public final DeviceInfo engine;
    public final Context context;
    public final String tag;
    public final Map<String, String> extras;
    public final AdSpec adSpec;
    public final ExecutorService executor;
    public Activity activity;
    public UnityAdWrapper session;
    /**
     * Once true, startSession never creates a session; nothing in this class sets it.
     */
    public boolean initFailed;

    public AdSessionManager(DeviceInfo engine, Context context, String tag, String requestId, Map<String, String> extras, AdSpec adSpec, ExecutorService executor) {
        this.requestId = requestId;
        this.engine = engine;
        this.context = context;
        this.tag = tag;
        this.extras = extras;
        this.adSpec = adSpec;
        this.executor = executor;
    }

    /**
     * The activity is always stored first, so a session created later by startSession still
     * receives it.
     */
    public synchronized void attachActivity(Activity attachedActivity) {
        activity = attachedActivity;

        if (session != null) {
            // An existing session is pointed at the new activity at once; with no session, the
            // activity is only kept for the next startSession.
            session.show(attachedActivity);
        }
    }

    public synchronized void destroySession(Activity activity) {
        if (session != null) {
            // The live session is handed the activity through showAd before the reference is
            // dropped; with no session nothing happens.
            session.showAd(activity);
            session = null;
        }

    }

    public boolean isReady() {
        // False when no session exists; otherwise the session's own loaded state.
        return session != null ? session.isLoaded() : false;
    }

    public UnityAdWrapper getSession() {
        return session;
    }

    public synchronized boolean isSessionReady() {
        if (session != null) {
            return session.isAdReady();
        }

        return false;
    }

    public synchronized void clearSession() {
        if (session != null) {
            session = null;
        }

    }

    public synchronized void detachActivity() {
        activity = null;
        if (session != null) {
            // A live session is given null so it no longer holds the departing activity.
            session.show((Activity)null);
        }

    }

    public synchronized void startSession() {
        logger.debug("currentSession = " + session);
        logger.debug("cantInit = " + initFailed);
        logger.debug("activity = " + activity);
        // Example: with session null and initFailed false a wrapper is built; a second call finds
        // the session set and does nothing.
        if (session == null && !initFailed) {
            session = new UnityAdWrapper(engine, adSpec, context, tag, requestId, extras, executor);
            session.show(activity);
        }
    }

    public interface AdEventListener2 {

        void onResult(boolean result);

        /** The Unity session's end of a video: a skipped video is no completed one. */
        default void setSkipped(boolean skipped) {
            // A skipped video maps to onResult(false) and a full view to onResult(true).
            onResult(!skipped);
        }

        void onReady();

        void adDismissed();
    }
}
