/*
 * Schedules local notifications as AlarmManager broadcasts to LocalNotificationReceiver and
 * cancels them again. Each schedule takes a fresh id from nextId, uses it as the PendingIntent
 * request code, and appends it to a comma-separated list in the CyderoPrefs shared preferences.
 * clearNotifications reads that list back to cancel each alarm, then deletes it. Both paths need
 * UnityPlayer.currentActivity and do nothing without it.
 */
package com.cydero.notification.local;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.cydero.notification.NotificationUtils;
import com.cydero.notification.StackingNotifications;
import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class LocalNotificationUtils {

    /**
     * The same action is set when scheduling and when cancelling, so the rebuilt intents match the
     * scheduled PendingIntents.
     */
    private static final String INTENT_ACTION = LocalNotificationReceiver.class.getCanonicalName();

    private static final String SCHEDULED_IDS_KEY = "ScheduledIds";
    private static final String ID_SEPARATOR = ",";

    /**
     * Last id handed out, shared by all callers and guarded by nextId being synchronized.
     */
    private static long lastIdMillis;

    /**
     * Returns the current time unless that is not past the previous id, so ids always increase;
     * for example, two calls at 1000 ms return 1000 and then 1001.
     */
    public static synchronized int nextId() {
        long millis = System.currentTimeMillis();
        if (millis <= lastIdMillis) {
            millis = lastIdMillis + 1;
        }
        lastIdMillis = millis;
        return (int) millis;
    }

    /**
     * Schedules with no caller extras.
     */
    public static void scheduleNotification(String title,
                                            String notificationBody,
                                            int delayInSeconds,
                                            boolean launchedFromNotification) {
        scheduleNotificationWithExtras(title,
                                       notificationBody,
                                       delayInSeconds,
                                       launchedFromNotification,
                                       null,
                                       null);
    }

    public static void scheduleNotificationWithExtras(String title,
                                                      String notificationBody,
                                                      int delayInSeconds,
                                                      boolean launchedFromNotification,
                                                      String[] extrasKeys,
                                                      String[] extrasValues) {
        // Without a current activity the call silently schedules nothing.
        Activity activity = UnityPlayer.currentActivity;

        if (activity != null) {
            try {
                final Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Trigger time is now plus the delay, so a delay of 60 fires about a minute later.
                calendar.add(Calendar.SECOND, delayInSeconds);

                Context context = activity.getApplicationContext();
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The millisecond clock is truncated to int, so the id may be negative. Calls in
                // the same millisecond are given successive ids, so each gets its own
                // PendingIntent.
                final int id = nextId();
                final String idString = String.valueOf(id);

                Intent intent = new Intent(activity, LocalNotificationReceiver.class);
                intent.putExtra(NotificationUtils.INTENT_TITLE_KEY, title);
                intent.putExtra(NotificationUtils.INTENT_MESSAGE_KEY, notificationBody);
                intent.putExtra(NotificationUtils.INTENT_LOCAL_NOTIF_KEY, launchedFromNotification);

                // Add extras as intent extras.
                if (extrasKeys != null && extrasKeys.length > 0
                        && extrasValues != null && extrasValues.length == extrasKeys.length) {
                    // Extras are used only when both arrays are non-empty and of equal length.
                    // Otherwise all of them are dropped, but the notification is still scheduled.
                    for (int i = 0; i < extrasKeys.length; i++) {
                        // A pair whose key or value is null is skipped alone.
                        if (extrasKeys[i] != null && extrasValues[i] != null) {
                            // The prefix marks caller extras so the receiver can find keys such as
                            // the large icon URL and strip the prefix before sending to Unity.
                            intent.putExtra(NotificationUtils.INTENT_EXTRA_DATA_PREFIX + extrasKeys[i], extrasValues[i]);
                        }
                    }
                }

                intent.setAction(INTENT_ACTION);

                // The id as request code gives each alarm its own PendingIntent, since
                // PendingIntent matching ignores extras.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // RTC_WAKEUP uses wall-clock time and wakes the device; set() lets the system
                // deliver the alarm inexactly.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

                // Also store the intent ID.
                SharedPreferences prefs = activity.getSharedPreferences("CyderoPrefs", Context.MODE_PRIVATE);
                // Ids build up as a comma-joined string, for example "1000" and then "1000,1001".
                String scheduledIds = prefs.getString(SCHEDULED_IDS_KEY, "");
                if (!"".equals(scheduledIds)) {
                    scheduledIds += ID_SEPARATOR + idString;
                } else {
                    scheduledIds = idString;
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(SCHEDULED_IDS_KEY, scheduledIds);
                editor.apply();
            } catch (Exception exception) {
                Log.e("[NOTIFICATION-SDK]", "Error scheduling notification.", exception);
            }
        }
    }

    public static void clearNotifications() {
        Activity activity = UnityPlayer.currentActivity;

        if (activity != null) {
            // Clear the notification if its already there.
            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
            notificationManager.cancelAll();
            StackingNotifications.clearCachedNotifications(activity);

            // Also remove all pending intents.
            SharedPreferences prefs = activity.getSharedPreferences("CyderoPrefs", Context.MODE_PRIVATE);
            String scheduledIds = prefs.getString(SCHEDULED_IDS_KEY, "");
            if (scheduledIds.length() > 0) {
                String[] splitScheduledIds = scheduledIds.split(ID_SEPARATOR, -1);
                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

                // A bare intent is enough to cancel, because PendingIntent matching compares
                // action, component and request code, not extras.
                Intent intent = new Intent(activity, LocalNotificationReceiver.class);
                intent.setAction(INTENT_ACTION);

                for (String idString : splitScheduledIds) {
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, Integer.parseInt(idString), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    // Cancelling removes the alarm only; notifications already shown were removed
                    // by cancelAll above.
                    alarmManager.cancel(pendingIntent);
                }

                SharedPreferences.Editor editor = prefs.edit();
                // The list is cleared after cancelling so a later clear does not revisit cancelled
                // ids.
                editor.remove(SCHEDULED_IDS_KEY);
                editor.apply();
            }
        }
    }
}
