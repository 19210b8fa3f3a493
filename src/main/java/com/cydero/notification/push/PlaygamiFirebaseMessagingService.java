/*
 * Builds a system notification from a playgami-origin data message, but only while the app is in
 * the background. Title and text come from a JSON Message or message field, with Android-specific
 * keys first, or else from plain title and body keys. The title falls back to the app label or the
 * app_name string. The notification is cached in StackingNotifications and posted with the JSON
 * payload prepared by FirebaseMessagingServiceProxy.
 */
package com.cydero.notification.push;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.cydero.notification.NotificationUtils;
import com.cydero.notification.StackingNotifications;
import com.cydero.platform.ActivityManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaygamiFirebaseMessagingService {

    /**
     * Origin value that FirebaseMessagingServiceProxy routes here.
     */
    public static final String PLAYGAMI_ORIGIN = "playgami";

    private static final String APP_NAME_RESOURCE_STRING = "app_name";

    private PlaygamiFirebaseMessagingService() {
    }

    public static void onMessageReceived(Map<String,String> payloadData, String jsonExtrasStr,
                                         RemoteMessage message, Context context) {
        // In the foreground nothing is shown; Unity has already been sent the event.
        final boolean isInForeground = ActivityManager.getInstance().isInForeground();
        if (!isInForeground) {
            String extra = null;
            // "Message" is checked before "message" when both are present.
            if (payloadData.containsKey("Message")) {
                extra = payloadData.get("Message");
            } else if (payloadData.containsKey("message")) {
                extra = payloadData.get("message");
            }

            String title = null;
            String text = null;

            // Without a Message element, plain title and body keys are used, and either may be
            // null.
            if (extra == null) {
                title = payloadData.get("title");
                text = payloadData.get("body");
            } else {
                try {
                    final JSONObject jsonMessage = new JSONObject(extra);

                    // A key counts only if present, not JSON null, not the text "null" and not
                    // empty; AndroidTitle wins over Title, and the app label is the last choice.
                    if (jsonMessage.has("AndroidTitle") && !jsonMessage.isNull("AndroidTitle") &&
                            !"null".equals(jsonMessage.getString("AndroidTitle")) && !jsonMessage.getString("AndroidTitle").isEmpty()) {
                        title = jsonMessage.getString("AndroidTitle");
                    } else if (jsonMessage.has("Title") && !jsonMessage.isNull("Title") &&
                            !"null".equals(jsonMessage.getString("Title"))  && !jsonMessage.getString("Title").isEmpty()) {
                        title = jsonMessage.getString("Title");
                    } else {
                        title = context.getString(context.getApplicationInfo().labelRes);
                    }

                    // Text follows the same order, AndroidText then Text, but has no fallback, so
                    // it stays null when neither is usable.
                    if (jsonMessage.has("AndroidText") && !jsonMessage.isNull("AndroidText") &&
                            !"null".equals(jsonMessage.getString("AndroidText"))  && !jsonMessage.getString("AndroidText").isEmpty()) {
                        text = jsonMessage.getString("AndroidText");
                    } else if (jsonMessage.has("Text") && !jsonMessage.isNull("Text") &&
                            !"null".equals(jsonMessage.getString("Text"))  && !jsonMessage.getString("Text").isEmpty()) {
                        text = jsonMessage.getString("Text");
                    }
                } catch (JSONException exception) {
                    // Malformed Message JSON leaves both values null; the title then falls back
                    // below, but null text means nothing is shown.
                    Log.w("[NOTIFICATION-SDK]", "Unable to parse Message element of received GCM message - ignoring");
                }
            }

            // When no title was found, the app_name string resource is used if it exists, else an
            // empty string, so title is never null afterwards.
            if (title == null) {
                Resources resources = context.getResources();
                int nameId = resources.getIdentifier(APP_NAME_RESOURCE_STRING, "string", context.getPackageName());
                if (nameId != 0) {
                    title = resources.getString(nameId);
                } else {
                    title = "";
                }
            }

            // An empty title is allowed, but the text must be present and neither value may be the
            // literal "null".
            if (title != null && text != null && !title.equals("null") && !text.equals("null")) {
                Log.d("[NOTIFICATION-SDK]", "Creating notification from game-specific GCM message");

                // Only the exact lowercase "true" enables the big picture, and remote keys carry
                // no prefix, unlike local extras.
                boolean isBigPicture = "true".equals(payloadData.get(NotificationUtils.SHOW_BIG_PICTURE_KEY));

                StackingNotifications.cacheNotification(context, title, text);
                NotificationUtils.createNotification(context, title, text, jsonExtrasStr, false, payloadData.get(
                        NotificationUtils.LARGE_ICON_URL_KEY), isBigPicture);
            }
        }
    }
}
