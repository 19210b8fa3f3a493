package com.cydero.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the notifications posted since the last clear (title and message of each, oldest first) in
 * shared preferences, for the summary that NotificationUtils stacks them under.
 */
public class StackingNotifications {
    private static final String PREFS_NAME = "CyderoPrefs";
    private static final String CACHED_NOTIFICATIONS_KEY = "CachedNotifications";

    public static JSONArray getCachedNotifications(final Context context) {
        final String cached = prefs(context).getString(CACHED_NOTIFICATIONS_KEY, "[]");
        try {
            return new JSONArray(cached);
        } catch (final JSONException ex) {
            Log.e("[NOTIFICATION-SDK]", "Cached notifications could not be read", ex);
            return new JSONArray();
        }
    }

    public static synchronized void cacheNotification(final Context context, final String title, final String text) {
        final JSONArray notifications = getCachedNotifications(context);
        try {
            notifications.put(new JSONObject().put("title", title).put("message", text));
        } catch (final JSONException ex) {
            Log.e("[NOTIFICATION-SDK]", "Notification could not be cached", ex);
            return;
        }
        prefs(context).edit().putString(CACHED_NOTIFICATIONS_KEY, notifications.toString()).apply();
    }

    public static void clearCachedNotifications(final Context context) {
        prefs(context).edit().remove(CACHED_NOTIFICATIONS_KEY).apply();
    }

    private static SharedPreferences prefs(final Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
