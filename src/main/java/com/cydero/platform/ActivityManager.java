package com.cydero.platform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks whether the game is in the foreground and which activity is current, from the activity
 * lifecycle of the application, which registers it when it starts.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityManager instance = new ActivityManager();

    private int startedActivities;
    private Activity currentActivity;

    public static ActivityManager getInstance() {
        return instance;
    }

    /**
     * Starts tracking the application's activities; called once, when the application starts.
     */
    public static void register(Application application) {
        instance = new ActivityManager();
        application.registerActivityLifecycleCallbacks(instance);
    }

    /**
     * True while at least one of the game's activities is started (visible).
     */
    public boolean isInForeground() {
        return startedActivities > 0;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }
}
