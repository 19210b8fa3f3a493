/*
 * Schedules, shows and cancels local notifications. scheduleNotification sets an RTC_WAKEUP alarm
 * whose broadcast comes back to this receiver; onReceive then calls createNotification to post the
 * notification. The IDs of scheduled alarms are kept in shared preferences as one comma-separated
 * string. clearNotifications uses them to rebuild the matching PendingIntents and cancel those
 * alarms. Scheduling and clearing both need a current Activity and do nothing without one.
 */
package com.cydero.notifications;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cydero.notification.local.LocalNotificationUtils;
import com.cydero.platform.ActivityManager;

import java.util.Calendar;

public class LocalNotificationManager extends BroadcastReceiver {

	// default icon name
	private static final String DEFAULT_NOTIFICATIONS_ICON_RESOURCE_NAME = "notifications_icon";

	/**
	 * Null means the default icon name is used; it is read again each time a notification is
	 * built.
	 */
	private static String notificationsIconResourceName = null;

	private static final String SCHEDULED_IDS_KEY = "ScheduledIds";
	private static final String AIRSHIP_PREFS_NAME = "CyderoAirshipPrefs";

	private final static String ID_SEPARATOR = ",";

	/**
	 * Scheduling and cancelling both use this action and this component, so their intents match.
	 * Android's intent matching ignores extras, so the title and message do not need to match.
	 */
	private static final String INTENT_ACTION = LocalNotificationManager.class
			.getCanonicalName();
	private static final String INTENT_TITLE_KEY = "title";
	private static final String INTENT_MESSAGE_KEY = "message";

	public static void scheduleNotification(String title, String message,
			int seconds) {
		Activity activity = ActivityManager.getInstance().getCurrentActivity();
		if (activity == null)
			return;

		// Fire time is now plus the given seconds; for example, 60 gives one minute from now. Zero
		// or a negative value gives a time that has already passed.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.add(Calendar.SECOND, seconds);

		AlarmManager alarmManager = (AlarmManager) activity
				.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

		// The millisecond clock is truncated to an int, which may be negative. It serves as both
		// the PendingIntent request code and the stored ID. Calls within the same millisecond are
		// given successive IDs, so each gets its own alarm.
		int id = LocalNotificationUtils.nextId();
		String idString = String.valueOf(id);

		Intent notificationIntent = new Intent(activity,
				LocalNotificationManager.class);
		notificationIntent.putExtra(INTENT_TITLE_KEY, title);
		notificationIntent.putExtra(INTENT_MESSAGE_KEY, message);
		notificationIntent.setAction(INTENT_ACTION);

		// FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent that has the same
		// request code and intent.
		PendingIntent broadcast = PendingIntent.getBroadcast(
				activity.getApplicationContext(), id, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		alarmManager.set(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), broadcast);

		SharedPreferences prefs = activity.getSharedPreferences(
				AIRSHIP_PREFS_NAME, Context.MODE_PRIVATE);
		// Appends the new ID to the stored list, so "" then 42 gives "42", and then 43 gives
		// "42,43". The list only grows until clearNotifications removes it.
		String existingIds = prefs.getString(SCHEDULED_IDS_KEY, "");
		if ("".equals(existingIds)) {
			existingIds = idString;
		} else {
			existingIds += ID_SEPARATOR + idString;
		}

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(SCHEDULED_IDS_KEY, existingIds);
		// apply() writes the change asynchronously and does not block the caller.
		editor.apply();
	}

	public static void clearNotifications() {
		Activity activity = ActivityManager.getInstance().getCurrentActivity();
		if (activity == null)
			return;

		NotificationManager notificationManager = (NotificationManager) activity
				.getApplicationContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// cancelAll removes notifications already on screen; alarms that have not fired yet are
		// cancelled separately below.
		notificationManager.cancelAll();

		SharedPreferences prefs = activity.getSharedPreferences(
				AIRSHIP_PREFS_NAME, Context.MODE_PRIVATE);
		String existingIds = prefs.getString(SCHEDULED_IDS_KEY, "");

		if (existingIds.length() > 0) {
			// IDs can be negative, and parseInt accepts "-12". The stored string never has empty
			// items, because a separator is added only when the string is already non-empty.
			String[] ids = existingIds.split(ID_SEPARATOR, -1);

			AlarmManager alarmManager = (AlarmManager) activity
					.getApplicationContext().getSystemService(
							Context.ALARM_SERVICE);

			// No extras are added, since matching ignores them; the action and component are the
			// same as in scheduleNotification.
			Intent notificationIntent = new Intent(activity,
					LocalNotificationManager.class);
			notificationIntent.setAction(INTENT_ACTION);

			for (String idString : ids) {
				// Rebuilding a PendingIntent with the same request code and an equivalent intent
				// lets AlarmManager.cancel find the alarm set earlier.
				PendingIntent broadcast = PendingIntent
						.getBroadcast(activity.getApplicationContext(), Integer
								.parseInt(idString), notificationIntent,
								PendingIntent.FLAG_UPDATE_CURRENT);
				alarmManager.cancel(broadcast);
			}

			SharedPreferences.Editor editor = prefs.edit();
			editor.remove(SCHEDULED_IDS_KEY);
			editor.apply();
		}
	}

	/**
	 * Get the resource id of the icon to be used in the Notification Bar. It
	 * uses the configured icon resource name if set, otherwise the default
	 * icon.
	 */
	public static int getNotificationIconResId(Context context) {
		// getIdentifier returns 0 when no drawable has that name, and createNotification then sets
		// no small icon.
		return context.getResources().getIdentifier(
				notificationsIconResourceName == null ? DEFAULT_NOTIFICATIONS_ICON_RESOURCE_NAME
						: notificationsIconResourceName,
				"drawable",
				context.getPackageName());
	}

	public static void createNotification(Context context, String title,
			String message) {
		String packageName = context.getPackageName();
		int icon = getNotificationIconResId(context);
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		try {
			PackageManager packageManager = context.getPackageManager();
			Intent pkgLaunchIntent = packageManager
					.getLaunchIntentForPackage(packageName);
			// The notification opens the app's launcher activity. A package with no launch intent
			// makes this line throw; the catch below prints the error and nothing is posted.
			String className = pkgLaunchIntent.getComponent().getClassName();

			Intent intent = new Intent(context, Class.forName(className));

			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					intent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Standard Stuff
			android.app.Notification.Builder notificationBuilder = new android.app.Notification.Builder(
					context);
			notificationBuilder.setContentTitle(title).setContentText(message)
					.setContentIntent(pendingIntent).setAutoCancel(true);
			if (icon != 0) {
				notificationBuilder.setSmallIcon(icon);
			}
			// From Android 8 a notification without a channel is not shown.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				notificationBuilder.setChannelId("cydero_local");
			}

			// expandable notification
			if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				// Long messages are shortened in the collapsed view. For a 45-character message,
				// the collapsed view shows the first 30 characters plus "...", and the expanded
				// view shows the full text.
				if (message != null && message.length() > 30) {
					notificationBuilder.setContentText(message.substring(0, 30)
							+ "...");
					notificationBuilder
							.setStyle(new android.app.Notification.BigTextStyle()
									.bigText(message));
				}
			}

			android.app.Notification notification = null;
			// Uses build() above KitKat and getNotification() on older releases.
			if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
				notification = notificationBuilder.build();
			} else {
				notification = notificationBuilder.getNotification();
			}

			// Every notification uses ID 1, so each new one replaces the one currently shown.
			notificationManager.notify(1, notification);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Reads the title and message extras that scheduleNotification put into the intent.
		String title = intent.getExtras().getString(INTENT_TITLE_KEY);
		String message = intent.getExtras().getString(INTENT_MESSAGE_KEY);
		createNotification(context, title, message);
	}

	/**
	 * Affects only notifications built after this call, through getNotificationIconResId.
	 */
	public static void setNotificationsIconResourceName(
			String notificationsIconResourceName) {
		LocalNotificationManager.notificationsIconResourceName = notificationsIconResourceName;
	}
}
