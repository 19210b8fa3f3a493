/*
 * Builds and posts Android notifications from a title, a message and a JSON payload string.
 * createNotification gets a builder from individualNotification, which parses the payload, makes
 * the click intent with getIntent, picks a channel through NotificationChannelsUtils.getChannelId
 * and adds icons and sound; the result is posted under a clock-based id. When the
 * StackingNotifications cache holds four or more entries, collateNotifications also posts an inbox
 * summary of up to eight cached messages under the fixed id 0. Icon and sound resource ids are
 * looked up once and kept in static fields, and wrap converts Java values into values the org.json
 * classes accept.
 */
package com.cydero.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cydero.platform.ActivityManager;
import com.cydero.notification.channels.NotificationChannelsUtils;
import com.cydero.utils.CyderoBitmapUtil;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtils {
    /**
     * The summary looks up this string resource by name, and any {quantity} in its text is
     * replaced with the number of cached notifications.
     */
    private static final String DEFAULT_NOTIFICATIONS_RESOURCE_STRING = "notification_you_have_unread_messages";
    /**
     * If the payload has this key with a non-empty value, a tap opens that URI with ACTION_VIEW
     * instead of the app's launch activity.
     */
    private static final String PAYLOAD_DEEP_LINK = "uriDeepLink";
    /**
     * Both the individual notifications and the summary get this group key, so the summary can
     * group the others.
     */
    private static final String GROUP_NOTIFICATION = "GroupNotif";
    public static final String INTENT_EXTRA_DATA_PREFIX = "APP_EXTRA:";
    public static final String INTENT_TITLE_KEY = "Title";
    public static final String INTENT_MESSAGE_KEY = "Message";
    public static final String INTENT_LOCAL_NOTIF_KEY = "IsLocalNotif";
    public static final String LARGE_ICON_URL_KEY = "LargeIconUrl";
    public static final String SHOW_BIG_PICTURE_KEY = "BigPicture";
    /**
     * Null means not yet looked up. A result of 0 (resource absent) is cached too, so each lookup
     * runs at most once per process.
     */
    private static Integer cyderoNotificationIconResId;
    private static Integer cyderoNotificationSoundResId;

    /**
     * Returns 0 when there is no drawable named notifications_icon; the caller then sets no small
     * icon.
     */
    private static int getNotificationIconResId(final Context context) {
        if (cyderoNotificationIconResId == null) {
            cyderoNotificationIconResId = context.getResources().getIdentifier("notifications_icon", "drawable", context.getPackageName());
        }

        return cyderoNotificationIconResId;
    }

    public static Uri getNotificationSoundUri(final Context context) {
        if (cyderoNotificationSoundResId == null) {
            cyderoNotificationSoundResId = context.getResources().getIdentifier("cydero_notification", "raw", context.getPackageName());
        }

        if (cyderoNotificationSoundResId > 0) {
            final String uriPath = "android.resource://" + context.getPackageName() + "/" + cyderoNotificationSoundResId;
            return Uri.parse(uriPath);
        }

        return null;
    }

    public static void createNotification(final Context context,
                                          final String title,
                                          final String message,
                                          final String payload,
                                          final boolean isLocal,
                                          final String largeIconUrl,
                                          final boolean showBigPicture) {
        // Local notifications are not shown while the app is in the foreground
        if (isLocal && ActivityManager.getInstance().isInForeground()) {
            return;
        }

        // The count of cached entries, read here, is the only thing that decides whether a summary
        // is posted after this notification.
        final JSONArray notifications = StackingNotifications.getCachedNotifications(context);
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Stays null when individualNotification returned null, which it does on any exception
        // while building.
        Notification notification = null;

        final NotificationCompat.Builder builder =
                individualNotification(context, title, message, payload, isLocal, largeIconUrl, showBigPicture);

        if (builder != null) {
            notification = builder.build();
        }

        if (notification != null) {
            // The cast keeps the low 32 bits of the clock in milliseconds, so the id can be
            // negative.
            final int id = (int) System.currentTimeMillis();
            manager.notify(id, notification);
            // A missing cache counts as zero entries, so no summary is posted.
            final int notificationsCount = notifications == null? 0 : notifications.length();

            // Four or more cached entries add a summary. With three or fewer, only the individual
            // notification is shown.
            if (notificationsCount >= 4) {
                final NotificationCompat.Builder collatedNotification =
                        collateNotifications(context, title, payload, isLocal, notifications, largeIconUrl, showBigPicture);

                if (collatedNotification != null) {
                    // The fixed id 0 makes each new summary replace the previous one instead of
                    // adding another.
                    manager.notify(0, collatedNotification.build());
                }
            }
        } else {
            Log.w("[NOTIFICATION-SDK]", "Notification was not created");
        }
    }

    /**
     * Reuses individualNotification with the quantity text as the message, so the summary shares
     * the payload's click intent, channel and icons. It then turns that builder into an
     * inbox-style group summary. Returns null if a cached entry cannot be read.
     */
    private static NotificationCompat.Builder collateNotifications(final Context context,
                                                                   final String title,
                                                                   final String payload,
                                                                   final boolean isLocal,
                                                                   final JSONArray notifications,
                                                                   final String largeIconUrl,
                                                                   final boolean showBigPicture) {
        NotificationCompat.Builder builder = null;

        try {
            final Resources resources = context.getResources();
            final int applicationNameId = resources.getIdentifier(DEFAULT_NOTIFICATIONS_RESOURCE_STRING, "string", context.getPackageName());
            // For example, a resource text containing {quantity} with five cached entries shows 5
            // in its place. This text is both the summary body and its expanded title.
            final String applicationName =
                    resources.getString(applicationNameId).replace("{quantity}", String.valueOf(notifications.length()));

            // Create the boilerplate notification
            builder = individualNotification(context, title, applicationName, payload, isLocal, largeIconUrl, showBigPicture);

            final NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            // Walks from the last array entry backwards and stops after at most eight lines. A
            // length of 10 reads indexes 9 down to 2, and a length of 5 reads 4 down to 0.
            for (int i = notifications.length() - 1; i >= Math.max(notifications.length() - 8, 0); --i) {
                final JSONObject notificationJson = notifications.getJSONObject(i);
                // Each cached entry needs a string under message; otherwise getString throws
                // JSONException and the whole summary is dropped.
                inboxStyle.addLine(notificationJson.getString("message"));
            }

            inboxStyle.setBigContentTitle(applicationName);
            // GROUP_ALERT_CHILDREN lets the children in the group alert while the summary itself
            // stays silent.
            builder
                    .setStyle(inboxStyle)
                    .setGroupSummary(true)
                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSound(null);
        } catch (final JSONException ex) {
            Log.e("[NOTIFICATION-SDK]", "Notification was not created", ex);
            return null;
        }

        return builder;
    }

    /**
     * A malformed payload makes the JSONObject constructor throw, and individualNotification turns
     * that into a null builder.
     */
    private static JSONObject getPayload(final String payload) throws Exception {
        return new JSONObject(payload);
    }

    /**
     * Builds the intent that fires on tap. It targets the deep link if there is one, otherwise the
     * app's launch activity class. The extras carry a fresh id, a NotificationLaunch flag, the raw
     * payload string and, for local notifications, IsLocalNotif.
     */
    private static PendingIntent getIntent(final Context context,
                                           final String payloadString,
                                           final JSONObject payloadJson,
                                           final boolean isLocal) throws Exception {
        Intent intent;

        // An empty deep link is treated the same as a missing one.
        final String deepLink = payloadJson.has(PAYLOAD_DEEP_LINK) ? payloadJson.getString(PAYLOAD_DEEP_LINK) : null;

        if (!TextUtils.isEmpty(deepLink)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        } else {
            final PackageManager manager = context.getPackageManager();
            // getLaunchIntentForPackage returns null when the package has no launch activity. The
            // next line then throws, and the caller catches it.
            final Intent baseIntent = manager.getLaunchIntentForPackage(context.getPackageName());
            final String activityClassName = baseIntent.getComponent().getClassName();
            intent = new Intent(context, Class.forName(activityClassName));
        }

        // The id is also the PendingIntent request code. Notifications created in different
        // milliseconds get separate pending intents, so FLAG_UPDATE_CURRENT does not overwrite an
        // earlier notification's extras.
        final int id = (int) System.currentTimeMillis();
        intent.putExtra("id", id);
        intent.putExtra("NotificationLaunch", true);
        intent.putExtra("payload", payloadString);

        if (isLocal) {
            intent.putExtra(INTENT_LOCAL_NOTIF_KEY, true);
        }

        // Create the intent for when the notification is clicked
        return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returns a configured builder, or null if any step throws, including parsing the payload,
     * resolving the launch activity or looking up the channel.
     */
    private static NotificationCompat.Builder individualNotification(final Context context,
                                                                     final String title,
                                                                     final String message,
                                                                     final String payload,
                                                                     final boolean isLocal,
                                                                     final String largeIconUrl,
                                                                     final boolean showBigPicture) {
        NotificationCompat.Builder result;

        try {
            final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            final JSONObject payloadJson = getPayload(payload);
            final PendingIntent pendingIntent = getIntent(context, payload, payloadJson, isLocal);
            // This is the payload's channelId when that channel is registered, and otherwise the
            // default local or remote channel.
            final String channelId = NotificationChannelsUtils.getChannelId(manager, payloadJson, isLocal);

            // The channel id is ignored by the system below Android O.
            result = new NotificationCompat.Builder(context, channelId);
            // Create the notification itself

            result.setTicker(title + " " + message)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setGroup(GROUP_NOTIFICATION)
                    .setAutoCancel(true);

            if (! TextUtils.isEmpty(largeIconUrl)) {
                final Bitmap largeIcon =
                        CyderoBitmapUtil.getLargeIconFromUrl(context, largeIconUrl);

                if (largeIcon != null) {
                    result.setLargeIcon(largeIcon);

                    // The same bitmap becomes the expanded picture, and this style replaces the
                    // big-text style, so the expanded view shows the image.
                    if (showBigPicture) {
                        result.setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(largeIcon));
                    }
                } else {
                    Log.w("[NOTIFICATION-SDK]",
                          String.format("Large icon download failed for URL: %s", largeIconUrl));
                }
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Set the notification sound only if < Android O. After that it is set in the notification channel.
                final Uri notificationSoundUri = getNotificationSoundUri(context);

                if (notificationSoundUri != null) {
                    // This inner catch keeps a failure in setting the sound from discarding the
                    // whole notification.
                    try {
                        result.setSound(notificationSoundUri);
                    } catch (final Exception ex) {
                        Log.e("[NOTIFICATION-SDK]", "Error while setting the sound for the notification", ex);
                    }
                }
            }

            // Set the notification icon
            final int iconId = getNotificationIconResId(context);

            // The small icon is left unset when no notifications_icon drawable exists.
            if (iconId != 0) {
                result.setSmallIcon(iconId);
            }
        }
        catch (final Exception ex) {
            // Any failure yields null, which createNotification reports as "Notification was not
            // created".
            result = null;
            Log.e("[NOTIFICATION-SDK]", "Error while creating the notification", ex);
        }

        return result;
    }

    /**
     * Converts a value into one the org.json classes accept. Null becomes JSONObject.NULL. JSON
     * objects, arrays, NULL, boxed primitives and strings pass through unchanged. Collections and
     * maps are handed to the JSONArray and JSONObject constructors. Other java.* types become
     * their toString text. Anything else, or any value whose conversion throws, becomes null.
     */
    public static Object wrap(final Object object) {
        if (object == null) {
            return JSONObject.NULL;
        }
        if (object instanceof JSONArray || object instanceof JSONObject) {
            return object;
        }
        // This check also passes through any object whose equals reports it equal to the NULL
        // sentinel.
        if (object.equals(JSONObject.NULL)) {
            return object;
        }
        try {
            if (object instanceof Collection) {
                return new JSONArray((Collection)object);
            } else if (object.getClass().isArray()) {
                final JSONArray array = new JSONArray();
                final int length = Array.getLength(object);

                for (int i = 0; i < length; ++i) {
                    array.put(wrap(Array.get(object, i)));
                }

                return array;
            }

            if (object instanceof Map) {
                return new JSONObject((Map)object);
            } else if (object instanceof Boolean ||
                    object instanceof Byte ||
                    object instanceof Character ||
                    object instanceof Double ||
                    object instanceof Float ||
                    object instanceof Integer ||
                    object instanceof Long ||
                    object instanceof Short ||
                    object instanceof String) {
                return object;
            } else if (object.getClass().getPackage().getName().startsWith("java.")) {
                return object.toString();
            }
        } catch (Exception ex) {
            // Values that can't be wrapped are mapped to null
        }

        // This is reached for non-java.* objects, such as the app's own classes, and for values
        // whose conversion threw.
        return null;
    }
}
