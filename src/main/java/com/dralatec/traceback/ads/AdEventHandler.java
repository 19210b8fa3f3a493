/*
 * Handles ad events and activity lifecycle calls for the shared DialogController. onEvent does its
 * work on a background thread: it copies the incoming JSON, swaps any integer ad type for its
 * Advertising.AdType value and passes the copy to display. Resume calls attach the activity to the
 * controller and pause calls detach it, whether they arrive through handleResume and handlePause
 * or through the lifecycle callbacks. The remaining callbacks do nothing.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards ad events to the dialog controller and passes resume/pause
 * lifecycle calls on to it.
 */
public final class AdEventHandler extends LocalEvent implements ForegroundCallbacks {

    /**
     * The single controller is built once from the constructor's metadata and used both by
     * background event work and by lifecycle calls.
     */
    DialogController delegate;

    public AdEventHandler(JSONObject metadata) {
        this.delegate = new DialogController(metadata);
    }

    /**
     * Same effect as onActivityResumed, for callers that forward resumes directly.
     */
    public void handleResume(Activity activity) {
        delegate.attach(activity);
    }

    public void handlePause(Activity activity) {
        delegate.detach(activity);
    }

    @Override
    public void onEvent(final JSONObject event, Object... args) {
        // The event reference is captured as is, so later changes by the caller before the task
        // runs are seen by the copy.
        ThreadHelper.postBackground(new SafeRunnable() {
            @Override
            public void safeRun() {

                try {
                    // Reparsing the serialized event gives a separate object, so replacing the ad
                    // type never alters the caller's event; if reparsing throws, nothing is
                    // displayed.
                    JSONObject copy = new JSONObject(event.toString());

                    // convert the raw int type to the ENUM type
                    if (copy.has(JsonKeys.AD_TYPE)) {
                        // A value that is present but not numeric falls back to UNKNOWN's code
                        // before conversion.
                        int adTypeInt = copy.optInt(JsonKeys.AD_TYPE, Advertising.AdType.UNKNOWN.getValue());
                        Advertising.AdType adType = Advertising.AdType.fromInt(adTypeInt);
                        try {
                            // If this put fails, the copy still goes on to display with the raw
                            // integer.
                            copy.putOpt(JsonKeys.AD_TYPE, adType);
                        } catch (JSONException e) {
                        }
                    }

                    delegate.display(copy);
                } catch (JSONException e) {
                }

            }
        });

    }

    @Override
    public void onActivityResumed(Activity activity) {
        delegate.attach(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        delegate.detach(activity);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
