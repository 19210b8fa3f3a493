/*
 * Bridges native Android services to a Unity player. It fetches the advertising id and
 * limit-ad-tracking flag on one background thread and forwards messages to Unity objects through a
 * cached reflective UnitySendMessage handle. It also schedules and clears local notifications
 * titled with the app label, and shows native alert dialogs whose display and button presses are
 * queued as Unity events through PendingEventManager. All state lives in static fields shared
 * process-wide, and the GAID getters report retrieved values only after the background task has
 * run.
 */
package com.cydero.unity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.cydero.notification.local.LocalNotificationUtils;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Classes related to making Cydero able to run in the Unity world.
 */
public class UnitySupport {

    /**
     * The fully qualified class name, used as the tag by most log calls here.
     */
    private static final String TAG = UnitySupport.class.getName();

    // This is used internally to store only once reference to the Unity message
    // delegate method - otherwise we keep searching the reflection class unnecessarily
    // for each message send.
    private static Method unitySendMessageMethod;
    /**
     * Assigned only by the static initializer; stays false when the UnityPlayer class cannot be
     * loaded.
     */
    private static boolean isUnity = false;
    private static boolean cyderoPlatformReady = false;
    /**
     * Written by the background task in retrieveGlobalGoogleAdInfo: it holds the returned id on
     * success or "none" on failure, and keeps its initial value until then.
     */
    private static String gaid = "";
    /**
     * Assigned only on failure, so it stays null when retrieval succeeds or has not run yet.
     */
    private static String gaidRetrievalFailureReason;
    /**
     * False until a successful retrieval assigns the flag from the ad info.
     */
    private static boolean latEnabled;

    public static boolean getCyderoPlatformReady() {
        return cyderoPlatformReady;
    }

    public static String getGAID() {
        return UnitySupport.gaid;
    }

    public static String getGaidFailureReason() {
        return UnitySupport.gaidRetrievalFailureReason;
    }

    public static boolean getLATEnabled() {
        return UnitySupport.latEnabled;
    }

    // Single background thread; uncaught exceptions on it are logged.
    private static Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NotNull Runnable r) {
            // The single-thread executor runs retrieval tasks one at a time in submission order;
            // an exception escaping a task is logged here by message only.
            Thread thread = new Thread(r);
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    Log.e(getClass().getName(), e.getMessage());
                }
            });
            return thread;
        }
    });

    /**
     * Retrieves the advertising id and the limit-ad-tracking flag on a background thread.
     */
    public static void retrieveGlobalGoogleAdInfo() {

        // The lookup is submitted to the executor because getAdvertisingIdInfo blocks and may not
        // be called on the main thread, so this method returns before any value is stored.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Probes for the class without initializing it, since the second argument is
                    // false. On failure it records "none" and a reason, and execution still
                    // continues into the next try block.
                    Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient", false, getClass().getClassLoader());
                } catch (ClassNotFoundException e) {
                    Log.e(TAG, e.getMessage(), e);
                    UnitySupport.gaid = "none";
                    UnitySupport.gaidRetrievalFailureReason = "AdvertisingIdClient class not found, " + e.getMessage();
                    Log.e(getClass().getName(), "UnitySupport.retrieveGlobalGoogleAdInfo - GAID retrieval failed, Google Play Services not available");
                }

                try {
                    // Any Throwable from this lookup lands in the catch below, so gaid always ends
                    // up as either the returned id or "none".
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(CyderoUnityApplication.getContext());
                    UnitySupport.gaid = adInfo.getId();
                    UnitySupport.latEnabled = adInfo.isLimitAdTrackingEnabled();
                } catch (Throwable t) {
                    Log.e(TAG, t.getMessage(), t);
                    // Fall back to a placeholder id
                    UnitySupport.gaid = "none";
                    UnitySupport.gaidRetrievalFailureReason = "Error retrieving GAID from AdvertisingIdClient, " + t.getMessage();
                    Log.e(getClass().getName(), "UnitySupport.retrieveGlobalGoogleAdInfo - GAID retrieval failed");
                }
            }
        });
    }

    /**
     * Invokes UnityPlayer.UnitySendMessage through reflection.
     */
    public static void invokeSendMessage(String objectName, String method, String message) {
        try {
            // The reflective lookup happens on the first call only; later calls reuse the cached
            // Method.
            if (null == unitySendMessageMethod) {
                unitySendMessageMethod = Class.forName("com.unity3d.player.UnityPlayer").getDeclaredMethod("UnitySendMessage", String.class, String.class, String.class);
            }
            // The receiver is null because UnitySendMessage is static.
            unitySendMessageMethod.invoke(null, objectName, method, message);
        } catch (ClassNotFoundException cnfe) {
            // ClassNotFoundException is caught before the general Exception handler; other
            // failures, such as errors thrown by the invoked method, are logged with their stack
            // trace.
            Log.e(TAG, "Failed to find UnityPlayer class - can't support Unity in this environment");
        } catch (Exception e) {
            Log.e(TAG, "Failed to send message to UnityPlayer", e);
        }
    }

    static {
        // Work this out early.
        try {
            // A missing class throws instead of returning null, which leaves isUnity false.
            isUnity = Class.forName("com.unity3d.player.UnityPlayer") != null;
        } catch (Exception e) {
        }
    }

    public static boolean isUnity() {
        return isUnity;
    }

    public static void scheduleLocalNotification(String msg, int secondsFromNow) {
        // Does nothing while no Unity activity is current; otherwise the manifest label resource
        // becomes the notification title.
        Activity currentActivity = UnityPlayer.currentActivity;
        if (currentActivity != null) {
            final String appLabel = currentActivity.getString(currentActivity.getApplicationInfo().labelRes);
            LocalNotificationUtils.scheduleNotification(appLabel, msg, secondsFromNow, true);
        }
    }

    /**
     * Behaves like scheduleLocalNotification but passes the parallel name and value arrays through
     * unchanged.
     */
    public static void scheduleLocalNotificationWithExtras(String msg, int secondsFromNow, String[] extraNames, String[] extraValues) {
        Activity currentActivity = UnityPlayer.currentActivity;
        if (currentActivity != null) {
            final String appLabel = currentActivity.getString(currentActivity.getApplicationInfo().labelRes);
            LocalNotificationUtils.scheduleNotificationWithExtras(appLabel, msg, secondsFromNow, true, extraNames, extraValues);
        }
    }

    public static void clearLocalNotifications() {
        LocalNotificationUtils.clearNotifications();
    }

    /**
     * Marks the platform ready first, then asks PendingEventManager to deliver the events it has
     * queued.
     */
    public static void setCyderoPlatformReady () {
        cyderoPlatformReady = true;
        PendingEventManager.sendPendingEvents();
    }

    public static void showSystemDialog(final String title, final String message, final String positiveActionText,
                                        final String negativeActionText, final String payload) {

        // Dialogs are built on the UI thread, so this method returns at once.
        // UnityPlayer.currentActivity is dereferenced directly and must be non-null.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity)
                        .setTitle(title)
                        .setMessage(message)
                        // Only allowed to exit this dialog via other means if no buttons are pressable.
                        .setCancelable("".equals(positiveActionText) && "".equals(negativeActionText));

                // Each button is added only for non-empty text. For example, with "OK" and "",
                // only a positive button appears and the dialog is not cancelable.
                if (!"".equals(positiveActionText)) {
                    builder.setPositiveButton(positiveActionText,
                            new DialogInterface.OnClickListener() {
                                // Each click queues an event carrying the caller's payload so
                                // Unity can match the response to its dialog.
                                public void onClick(DialogInterface dialog, int which) {
                                    PendingEventManager.addMessagingEventsForUnity(
                                            "OnSystemDialogPositiveAction",
                                            payload);
                                }
                            });
                }

                if (!"".equals(negativeActionText)) {
                    builder.setNegativeButton(negativeActionText,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    PendingEventManager.addMessagingEventsForUnity(
                                            "OnSystemDialogNegativeAction",
                                            payload);
                                }
                            });
                }

                builder.show();

                // Queued once per call, right after show() returns, with the same payload as the
                // button events.
                PendingEventManager.addMessagingEventsForUnity(
                        "OnSystemDialogDisplay",
                        payload);
            }
        });
    }
}
