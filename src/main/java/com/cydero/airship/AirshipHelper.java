package com.cydero.airship;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.android.internal.util.Predicate;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.Situation;
import com.urbanairship.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class simplifies the setup of Airship.
 */
public class AirshipHelper {
    private static final String TAG = AirshipHelper.class.getCanonicalName();
    private static AirshipHelper sharedInstance;
    private boolean isReady;
    private boolean isInitialized;
    private Activity currentActivity;
    private boolean shouldSetPushEnabledStatus;

    // Pending Information
    private Application application;
    private List<String> pendingTagInsertionList = new ArrayList<String>();
    private List<String> pendingTagRemovalList = new ArrayList<String>();
    private boolean pendingPushEnabledStatus;

    /**
     * Lazily creates the single shared instance. It is synchronized so that concurrent first calls
     * cannot create two helpers.
     */
    public synchronized static AirshipHelper getSharedInstance() {
        if(sharedInstance == null) {
            sharedInstance = new AirshipHelper();
        }
        return sharedInstance;
    }

    /**
     * Takes off Airship with its default configuration. Repeat calls do nothing once initialized,
     * so the lifecycle callbacks are registered only once.
     */
    public void initialize(Application application) {
        if(!isInitialized) {
            this.application = application;
            UAirship.takeOff(application, new UAirship.OnReadyCallback() {
                @Override
                public void onAirshipReady(UAirship airship) {
                    handleAirshipReady(airship);
                }
            });
            application.registerActivityLifecycleCallbacks(new ApplicationActivityLifecycleCallbacks());
            isInitialized = true;
        }
    }

    /**
     * Takes off Airship only when all five credentials are non-null. Otherwise Airship stays off,
     * isReady never becomes true, and tags and push status only queue. Lifecycle callbacks are
     * registered either way.
     */
    public void initialize(Application application, String airshipDevKey, String airshipDevSecret, String airshipProdKey, String airshipProdSecret, String airshipGcmSenderId, boolean isProd)
    {
        if(!isInitialized) {
            if (airshipDevKey != null && airshipDevSecret != null && airshipProdKey != null && airshipProdSecret != null && airshipGcmSenderId != null)
            {
                AirshipConfigOptions options = new AirshipConfigOptions();
                options.gcmSender = airshipGcmSenderId;
                options.developmentAppKey = airshipDevKey;
                options.developmentAppSecret = airshipDevSecret;
                options.productionAppKey = airshipProdKey;
                options.productionAppSecret = airshipProdSecret;
                options.inProduction = isProd;
                UAirship.takeOff(application, options, new UAirship.OnReadyCallback() {
                    @Override
                    public void onAirshipReady(UAirship airship) {
                        handleAirshipReady(airship);
                    }
                });
            }
            else {
                Log.d(TAG, "Urban Airship disabled");
            }
            application.registerActivityLifecycleCallbacks(new ApplicationActivityLifecycleCallbacks());
            isInitialized = true;
        }
    }

    /**
     * Runs when Airship finishes takeoff. isReady is set after the factory, push flags and
     * deep-link action are in place and before applyPendingStuff. This order matters because
     * internalSetPushEnabled checks isReady and would drop a pending status otherwise.
     */
    private void handleAirshipReady(UAirship airship) {
        // Set custom notification factory
        CyderoNotificationFactory factory = new CyderoNotificationFactory(application);
        UAirship.shared().getPushManager().setNotificationFactory(factory);

        // User must explicitly enable push notifications with userNotificationsEnabled, enable/disable
        // all push with push manager setPushEnabled
        airship.getPushManager().setPushEnabled(true);
        airship.getPushManager().setUserNotificationsEnabled(true);

        // Get the deep link action entry
        ActionRegistry.Entry deepLinkAction = ActionRegistry.shared().getEntry("deep_link_action");
        // Set the new action
        deepLinkAction.setDefaultAction(new CyderoDeepLinkAction());
        // Set predicate to match situation
        Predicate<ActionArguments> predicate = new Predicate<ActionArguments>() {
            @Override
            public boolean apply(ActionArguments arguments) {
                // The custom deep link runs in every situation except plain push receipt, so it
                // fires when the user acts on the push rather than when the push arrives.
                return !Situation.PUSH_RECEIVED.equals(arguments.getSituation());
            }
        };
        deepLinkAction.setPredicate(predicate);

        isReady = true;

        // performs anything that was pending
        applyPendingStuff();
    }

    public boolean isReady() {
        return isReady;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Adds an Airship tag. If the Airship plugin has not been properly configured yet (i.e. {@link #isReady()} returns false}
     * then this will be a no-op and the tag will be added to the pending-insertions set.
     *
     * @param tag
     */
    public void addAirshipTag(String tag) {
        // Before ready, the tag is only queued. Duplicate calls add duplicate entries, but they
        // collapse into the tag set when applied.
        if(!isReady) {
            pendingTagInsertionList.add(tag);
        }
        else {
            // Read-modify-write of the whole tag set.
            Set<String> tags = UAirship.shared().getPushManager().getTags();
            tags.add(tag);
            UAirship.shared().getPushManager().setTags(tags);
        }
    }

    /**
     * Removes an Airship tag. If the Airship plugin has not been properly configured yet (i.e. {@link #isReady()} returns false}
     * then this will be a no-op and the tag will be added to the pending-removals set.
     *
     * @param tag
     */
    public void removeAirshipTag(String tag) {
        // If Airship is ready to go, do it directly
        if(!isReady) {
            pendingTagRemovalList.add(tag);
        }
        else {
            Set<String> tags = UAirship.shared().getPushManager().getTags();
            tags.remove(tag);
            UAirship.shared().getPushManager().setTags(tags);
        }
    }

    /**
     * Sets the push setting to enabled. If the Airship plugin has not been properly configured yet (i.e. {@link #isReady()} returns false}
     * then the status is kept and applied once Airship is ready.
     */
    public void setPushEnabled(boolean status) {
        // If Airship is ready to go, do it directly
        if(!isReady) {
            // Only the last status requested before ready is kept and applied.
            shouldSetPushEnabledStatus = true;
            pendingPushEnabledStatus = status;
        }
        else {
            internalSetPushEnabled(status);
        }
    }

    /**
     * Applies any pending tags/push status.
     */
    private void applyPendingStuff() {
        Set<String> tagsSet = UAirship.shared().getPushManager().getTags();

        // Insertions are applied before removals, so a tag that was both added and removed while
        // pending ends up removed.
        for(String tag : pendingTagInsertionList) {
            tagsSet.add(tag);
        }
        pendingTagInsertionList.clear();

        for(String tag : pendingTagRemovalList) {
            tagsSet.remove(tag);
        }
        pendingTagRemovalList.clear();

        // Apply tagSet
        UAirship.shared().getPushManager().setTags(tagsSet);

        // Push Status
        if(shouldSetPushEnabledStatus) {
            internalSetPushEnabled(pendingPushEnabledStatus);
            shouldSetPushEnabledStatus = false;
        }
    }

    private void internalSetPushEnabled(boolean status) {
        // Called by applyPendingStuff only after isReady is set; when not ready, this does
        // nothing.
        if(isReady()) {
            UAirship.shared().getPushManager().setPushEnabled(status);
            UAirship.shared().getPushManager().setUserNotificationsEnabled(status);
        }
    }

    /**
     * Tracks the visible activity for getCurrentActivity and reports activity start and stop to
     * Airship analytics.
     */
    private class ApplicationActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            Analytics.activityStarted(activity);
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared only when the paused activity is the tracked one, so a pause of another
            // activity does not drop the current one.
            if(activity == currentActivity) {
                currentActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Analytics.activityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

}
