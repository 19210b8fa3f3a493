/*
 * Receives Firebase Cloud Messaging data messages and forwards each payload to Unity as an event.
 * It then hands the payload to a handler chosen by its origin field. Messages with no origin or
 * the playgami origin go to PlaygamiFirebaseMessagingService. Any other origin is looked up by
 * reflection as a class with a static onMessageReceived taking the same four parameters. Unity and
 * the handler both get the data map plus notification_type and SPLaunchedFromNotification as JSON.
 */
package com.cydero.notification.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cydero.unity.PendingEventManager;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessagingServiceProxy extends FirebaseMessagingService {

    private static final String HANDLE_NATIVE_NOTIFICATION_RECEIVED = "HandleNativeRemoteNotificationReceived";

    /**
     * Static switch checked first; while false, every incoming message is dropped before reaching
     * Unity or any handler.
     */
    private static boolean isNotificationEnabled = true;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (!isNotificationEnabled) return;

        if(message == null) {
            Log.w("[NOTIFICATION-SDK]", "Received empty message");
            return;
        }

        Map<String,String> payloadData = message.getData();
        // Only the data map is read, so a message without data entries is ignored.
        if (payloadData == null || payloadData.isEmpty()) {
            Log.w("[NOTIFICATION-SDK]", "Received empty payload");
            return;
        }

        String origin = payloadData.get("origin");
        JSONObject jsonExtras = new JSONObject(payloadData);
        Log.d("[NOTIFICATION-SDK]", "Message data payload: " + payloadData);

        try {
            jsonExtras.put("notification_type", "remote");
            jsonExtras.put("SPLaunchedFromNotification", true);
        } catch (JSONException e) {
            Log.e("[NOTIFICATION-SDK]", "Error adding notification_type and SPLaunchedFromNotification to JSON payload:" + e.getMessage());
        }

        String jsonExtrasStr = jsonExtras.toString();
        // Queued for every message that reaches this point, before routing, so Unity still gets
        // the event when no handler is found.
        PendingEventManager.addEventsForUnity("NotificationNativeBridge",
                HANDLE_NATIVE_NOTIFICATION_RECEIVED, jsonExtrasStr);

        Context context = getApplicationContext();
        // A null or empty origin takes the built-in path, which also keeps resolveUnknownOrigin
        // from receiving an empty string.
        if (PlaygamiFirebaseMessagingService.PLAYGAMI_ORIGIN.equals(origin) || TextUtils.isEmpty(origin)) {
            PlaygamiFirebaseMessagingService.onMessageReceived(payloadData, jsonExtrasStr, message, context);
        } else {
            // The returned flag is not used here; a failed lookup is only logged inside.
            resolveUnknownOrigin(origin, payloadData, jsonExtrasStr, message, context);
        }
    }

    /**
     * Finds a handler class by origin. For example, "news" gives
     * com.cydero.news.push.NewsFirebaseMessagingService. The package part keeps the origin's
     * original case. The class must have a public static onMessageReceived(Map, String,
     * RemoteMessage, Context). Returns false if lookup or the call fails.
     */
    protected boolean resolveUnknownOrigin(String origin, Map<String,String> payloadData,
                                           String jsonExtrasStr, RemoteMessage message, Context context){
        boolean handled = false;
        // The origin is non-empty here, so the first character exists.
        final String firstToUpper = origin.substring(0, 1).toUpperCase(Locale.ROOT);
        final String withFirstUpper = firstToUpper + origin.substring(1).toLowerCase(Locale.ROOT);
        // Only the class-name part is recased, so "MyGame" gives
        // com.cydero.MyGame.push.MygameFirebaseMessagingService.
        final String className = "com.cydero." + origin + ".push." + withFirstUpper + "FirebaseMessagingService";
        try {
            final Class<?> clazz = Class.forName(className);
            if (clazz != null) {
                final Method getMethod = clazz.getMethod("onMessageReceived",
                        Map.class, String.class, RemoteMessage.class, Context.class);
                if (getMethod != null) {
                    // The target receiver is null because the method must be static.
                    getMethod.invoke(null, payloadData, jsonExtrasStr, message, context);
                    handled = true;
                }
            }
        } catch (Throwable t) {
            // Catching Throwable turns a missing class, missing method or failing handler into a
            // log entry instead of a crash.
            Log.e("[NOTIFICATION-SDK]", "Can't find the origin " + className + " that can handle it", t);
        }
        return handled;
    }
}
