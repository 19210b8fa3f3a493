/*
 * Closes an interstitial activity's ad handler and then clears the activity held by
 * AdColonyAdapter. Each step has its own catch, so a failure while closing still lets the activity
 * be cleared.
 */
package com.welrenex;

import android.app.Activity;

import com.welrenex.activities.InterstitialActivity;

public class InterstitialCloseTask implements Runnable {

    public final InterstitialActivity activity;

    public InterstitialCloseTask(InterstitialActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void run() {

        // Catching Throwable means even errors thrown by close() cannot skip the clean-up step
        // below.
        try {
            InterstitialActivity.getAdHandler(activity).close();
        } catch (Throwable e) {
            InterstitialActivity.getLogger().error("ERROR", e);
        }

        InterstitialActivity.getLogger().debug("listener " + InterstitialActivity.getAdListener(activity) + " " + InterstitialActivity.getEventListener(activity));
        try {
            AdColonyAdapter.setActivity((Activity) null);
        } catch (Throwable e) {
            InterstitialActivity.getLogger().error("ERROR:", e);
        }

    }
}
