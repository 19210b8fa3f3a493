/*
 * Ties an ad session to activity lifecycle events. The constructor builds an ActivityHandler from
 * the context, the block list and a LaunchMonitorListener over this controller and the session,
 * and onResume and onPause forward to that handler.
 */
package com.welrenex;

import android.app.Activity;
import android.content.Context;

import java.util.Set;

public class ActivityAdController {

    public static final Logger2     log = LoggerFactory.create(ActivityAdController.class);
    public final ActivityHandler    lifecycle;
    public final Context            context;
    public final Interstitial2 session;

    public ActivityAdController(Context c, ThrowingSupplier<Set<String>> blockList, Interstitial2 session) {
        this.context = c;
        this.session = session;
        lifecycle = new ActivityHandler(context, blockList, new LaunchMonitorListener(this, session));

    }

    public static Logger2 getLog() {
        return log;
    }

    /**
     * The session resumes on every call, even when no activity is given; only a non-null activity
     * reaches the handler.
     */
    public void onResume(Activity old) {
        session.resume();
        if (old != null) {

            lifecycle.onResume((Context) old);
        }
    }

    public void onPause(Activity old) {
        lifecycle.onPause((Context) old);
    }
}
