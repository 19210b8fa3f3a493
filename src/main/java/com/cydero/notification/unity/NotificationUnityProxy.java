/*
 * Static entry points called from Unity. They replace a blank title with the app label and
 * delegate scheduling and clearing to LocalNotificationUtils. Every notification scheduled here is
 * marked as launched from a notification.
 */
package com.cydero.notification.unity;

import android.app.Activity;

import com.cydero.notification.local.LocalNotificationUtils;
import com.unity3d.player.UnityPlayer;

public class NotificationUnityProxy {

    /**
     * Nothing is scheduled when there is no current activity, matching the check inside
     * LocalNotificationUtils.
     */
    public static void scheduleLocalNotification(String title, String text, int delayInSeconds) {
        Activity activity = UnityPlayer.currentActivity;
        if (activity != null) {
            LocalNotificationUtils.scheduleNotification(getTitle(activity, title), text, delayInSeconds, true);
        }
    }

    public static void scheduleLocalNotificationWithExtras(String title, String text, int delayInSeconds, String[] extrasKeys, String[] extraValues) {
        Activity activity = UnityPlayer.currentActivity;
        if (activity != null) {
            LocalNotificationUtils.scheduleNotificationWithExtras(getTitle(activity, title), text, delayInSeconds, true, extrasKeys, extraValues);
		}
    }

    public static void clearLocalNotifications() {
        LocalNotificationUtils.clearNotifications();
    }

    private static String getTitle(Activity activity, String title) {
        // A null or whitespace-only title such as "  " becomes the application label.
        return title == null || title.trim().isEmpty() ? activity.getString(activity.getApplicationInfo().labelRes) : title;
    }
}
