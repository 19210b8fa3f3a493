/*
 * Handles the broadcast fired by an alarm set in LocalNotificationUtils. It copies every intent
 * extra into a JSON object and queues that JSON as a Unity event through PendingEventManager. It
 * then adds the title and text under a Message object. When both are non-empty, it caches the
 * entry in StackingNotifications and posts a system notification with the fuller JSON as payload.
 * The Unity event is queued before Message and SPLaunchedFromNotification are added, so Unity gets
 * only the plain extras.
 */
package com.cydero.notification.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cydero.notification.NotificationUtils;
import com.cydero.notification.StackingNotifications;
import com.cydero.unity.PendingEventManager;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalNotificationReceiver extends BroadcastReceiver {

    private static final String HANDLE_NATIVE_NOTIFICATION_RECEIVED = "HandleNativeLocalNotificationReceived";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();

        // An intent with no extras carries nothing to forward or show, so it is dropped before any
        // event is queued.
        if (extras == null || (extras.isEmpty() && !extras.getBoolean(NotificationUtils.INTENT_LOCAL_NOTIF_KEY, false))) {
            return;
        }

        JSONObject jsonExtras = new JSONObject();
        Set<String> extraKeys = extras.keySet();

        try {
            for (String key : extraKeys) {
                // Caller extras were stored under a prefixed key when scheduled; stripping the
                // prefix lets Unity see them under the caller's own key names.
                jsonExtras.put(key.replace(NotificationUtils.INTENT_EXTRA_DATA_PREFIX, ""), NotificationUtils.wrap(extras.get(key)));
            }
            jsonExtras.put("notification_type", "local");
        } catch (JSONException e) {
            Log.e("[NOTIFICATION-SDK]", "Error creating json from the notification:", e);
        }

        PendingEventManager.addEventsForUnity("NotificationNativeBridge", HANDLE_NATIVE_NOTIFICATION_RECEIVED, jsonExtras.toString());

        String title = extras.getString(NotificationUtils.INTENT_TITLE_KEY);
        String text = extras.getString(NotificationUtils.INTENT_MESSAGE_KEY);
        String largeIconUrl = extras.getString(NotificationUtils.INTENT_EXTRA_DATA_PREFIX + NotificationUtils.LARGE_ICON_URL_KEY);
        // Boolean.valueOf is true only for the string "true" in any letter case, so a missing or
        // other value gives a plain notification.
        boolean isBigPicture = Boolean.valueOf(extras.getString(NotificationUtils.INTENT_EXTRA_DATA_PREFIX + NotificationUtils.SHOW_BIG_PICTURE_KEY));

        try {
            JSONObject jsonMessage = new JSONObject();
            jsonMessage.put("Title", title);
            jsonMessage.put("Text", text);
            jsonExtras.put("Message", jsonMessage);
            jsonExtras.put("SPLaunchedFromNotification", true);
        } catch (JSONException jsonException) {
            Log.e("[NOTIFICATION-SDK]", "Failed creating local notification JSON payload:" + jsonException.getMessage());
        }
        String payload = jsonExtras.toString();

        // A notification is posted only when both title and text are non-empty, but the Unity
        // event above has already been queued either way.
        if (title != null && !title.isEmpty() && text != null && !text.isEmpty()) {
            Log.d("[NOTIFICATION-SDK]", "Handling custom push intent. " + title + " | " + text);
            StackingNotifications.cacheNotification(context, title, text);
            NotificationUtils.createNotification(context, title, text, payload, true, largeIconUrl, isBigPicture);
        }
    }
}
