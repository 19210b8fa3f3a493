/*
 * Runnable that initializes the AppLovin SDK with the activity's application context, logging any
 * exception through the loader's logger instead of letting it leave the thread.
 */
package com.welrenex;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInitTask implements Runnable {
    public final AppLovinAdLoader loader;
    public final Activity activity;

    public AppLovinInitTask(final AppLovinAdLoader loader, final Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            AppLovinSdk.initializeSdk(activity.getApplicationContext());
        } catch (Exception exc) {
            AppLovinAdLoader.getLogger().logException("ERROR with applovin init", exc);
        }
    }
}
