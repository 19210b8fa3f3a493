/*
 * Registers Android notification channels and resolves which channel a notification should use.
 * createNotificationChannels, on Android O and later, creates the default local and remote
 * channels, then parses the raw resource notification_channels with Gson into
 * CyderoNotificationChannel entries and creates each one. createNotificationChannel copies a
 * channel's settings onto a platform NotificationChannel, creates its group if one is set, and
 * attaches the sound from NotificationUtils. getChannelId is called while building each
 * notification and falls back to the two default ids.
 */
package com.cydero.notification.channels;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cydero.notification.NotificationUtils;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;

public class NotificationChannelsUtils {
    /**
     * These ids are both created at startup and returned by getChannelId as fallbacks, so the two
     * uses must stay the same.
     */
    private static final String REMOTE_NOTIFICATION_CHANNEL = "cydero_remote";
    private static final String LOCAL_NOTIFICATION_CHANNEL = "cydero_local";
    private static final String DEFAULT_NOTIFICATIONS_RESOURCE_REMOTE_CHANNEL_NAME = "sp_notification_remote_channel_name";
    private static final String DEFAULT_NOTIFICATIONS_RESOURCE_LOCAL_CHANNEL_NAME = "sp_notification_local_channel_name";
    /**
     * The payload key for choosing a channel. Its value is used only if a channel with that id is
     * already registered.
     */
    private static final String PAYLOAD_CHANNEL_ID = "channelId";

    /**
     * Returns the channel id on success and null on any invalid input or failure. It never throws,
     * because everything inside the try, down to Throwable, is caught and logged.
     */
    @androidx.annotation.Nullable
    public static String createNotificationChannel(@androidx.annotation.Nullable final Context context,
                                                   @androidx.annotation.Nullable final CyderoNotificationChannel notificationChannel,
                                                   @androidx.annotation.Nullable final NotificationManagerCompat notificationManager) {
        if (context == null || notificationChannel == null) {
            return null;
        }

        try {
            // This method only works on Android O or later
            if (notificationManager == null) {
                Log.w("[NOTIFICATION-SDK]",
                      "Notification manager is null");

                return null;
            }

            // Both id and name are required; a channel missing either is skipped with a warning.
            if (TextUtils.isEmpty(notificationChannel.getId()) || TextUtils.isEmpty(notificationChannel.getName())) {
                Log.w("[NOTIFICATION-SDK]",
                      "Invalid Notification Channel. " +
                      "Name and Id are mandatory to create a Notification Channel.");

                return null;
            }

            final NotificationChannel channel = new NotificationChannel(notificationChannel.getId(),
                                                                        notificationChannel.getName(),
                                                                        notificationChannel.getImportance());

            if (!TextUtils.isEmpty(notificationChannel.getDescription())) {
                channel.setDescription(notificationChannel.getDescription());
            }

            // The light color is applied only when lights are enabled.
            if (notificationChannel.isEnableLights()) {
                channel.enableLights(true);
                channel.setLightColor(notificationChannel.getLightColor());
            }

            if (notificationChannel.isEnableVibration()) {
                channel.enableVibration(true);

                // A null or empty pattern leaves the system's default vibration in place.
                if (notificationChannel.getVibrationPattern() != null &&
                    notificationChannel.getVibrationPattern().length != 0) {
                    channel.setVibrationPattern(notificationChannel.getVibrationPattern());
                }
            }

            // The group is created or re-registered under the channel's name before the channel
            // joins it. If several channels share a group id, the group ends up with the name of
            // the last one created.
            if (!TextUtils.isEmpty(notificationChannel.getGroupId())) {
                notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(notificationChannel.getGroupId(), notificationChannel.getName()));
                channel.setGroup(notificationChannel.getGroupId());
            }

            channel.setLockscreenVisibility(notificationChannel.getLockscreenVisibility());
            channel.setBypassDnd(notificationChannel.isBypassDnd());
            channel.setShowBadge(notificationChannel.isShowBadge());

            // Sets a notification sound if available
            final Uri notificationSoundUri = NotificationUtils.getNotificationSoundUri(context);

            if (notificationSoundUri != null) {
                final AudioAttributes audioAttributes =
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

                channel.setSound(notificationSoundUri, audioAttributes);
            }

            // Creates the notification channel
            notificationManager.createNotificationChannel(channel);

            return notificationChannel.getId();
        } catch (final Throwable ex) {
            Log.w("[NOTIFICATION-SDK]",
                  "Failed to create notification channel.");
        }

        return null;
    }

    /**
     * Default channels are created before the resource channels. A resource entry that reuses the
     * cydero_local or cydero_remote id therefore acts as a re-creation of an existing channel.
     */
    public static void createNotificationChannels(final Context context) {
        // This method only works on Android O or later
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        final Resources resources = context.getResources();
        final int remoteChannelId =
                resources.getIdentifier(DEFAULT_NOTIFICATIONS_RESOURCE_REMOTE_CHANNEL_NAME,
                                        "string", context.getPackageName());
        final int localChannelId =
                resources.getIdentifier(DEFAULT_NOTIFICATIONS_RESOURCE_LOCAL_CHANNEL_NAME,
                                        "string", context.getPackageName());
        // When the string resources are absent (id 0), fixed English names are used instead.
        final String remoteChannelName =
                remoteChannelId != 0 ? resources.getString(remoteChannelId) : "Remote notifications";
        final String localChannelName =
                localChannelId != 0 ? resources.getString(localChannelId) : "Local notifications";
        final CyderoNotificationChannel localChannel =
                new CyderoNotificationChannel(LOCAL_NOTIFICATION_CHANNEL, localChannelName);

        final CyderoNotificationChannel remoteChannel =
                new CyderoNotificationChannel(REMOTE_NOTIFICATION_CHANNEL, remoteChannelName);
        // Create the default notification channels
        createNotificationChannel(context, localChannel, notificationManager);
        createNotificationChannel(context, remoteChannel, notificationManager);
        // Configure the notification channels defined in the notification_channels raw resource
        configureNotificationChannels(context, notificationManager);
    }

    /**
     * Returns the payload's channelId only if a channel with that id exists; otherwise it returns
     * the local or remote default. For example, with areLocal false, {"channelId":"promo"} gives
     * promo if registered and cydero_remote if not. Below Android O, NotificationManagerCompat
     * finds no channels, so the default is always returned.
     */
    public static String getChannelId(final NotificationManagerCompat manager,
                                      final JSONObject payloadJson,
                                      final boolean areLocal) throws Exception {
        String channelId = null;

        if (payloadJson.has(PAYLOAD_CHANNEL_ID)) {
            final String payloadChannelId = payloadJson.getString(PAYLOAD_CHANNEL_ID);

            if (manager.getNotificationChannel(payloadChannelId) != null) {
                channelId = payloadChannelId;
            } else {
                Log.w("[NOTIFICATION-SDK]",
                        String.format("Invalid Notification Channel ID: %s", payloadChannelId));
            }
        }

        // Fallback to the default notification channels if no notification channel Id was sent
        // within the payload or if it is invalid.
        if (TextUtils.isEmpty(channelId)) {
            channelId = areLocal ? LOCAL_NOTIFICATION_CHANNEL : REMOTE_NOTIFICATION_CHANNEL;
        }

        return channelId;
    }

    /**
     * Reads the raw resource and creates every channel in it. A missing or empty resource gives an
     * empty string, which Gson parses to null, so no channels are created. JSON null elements in
     * the list are skipped.
     */
    private static void configureNotificationChannels(final Context context,
                                                      final NotificationManagerCompat manager) {
        if (context == null) {
            return;
        }

        List<CyderoNotificationChannel> channels = null;

        try {
            String resourceString = getChannelsResource(context);
            final Gson gson = getGson();
            // Gson's default settings map JSON keys directly onto CyderoNotificationChannel field
            // names.
            channels = gson.fromJson(resourceString,
                                     new TypeToken<List<CyderoNotificationChannel>>() {
                                     }.getType());
        } catch (final Exception ex) {
            // A parse failure leaves channels null, so the default channels remain the only ones
            // created.
            Log.e("[NOTIFICATION-SDK]",
                  "Error parsing the Notification Channels",
                  ex);
        }

        if (channels != null) {
            for (final CyderoNotificationChannel channel : channels) {
                if (channel == null) {
                    continue;
                }

                createNotificationChannel(context, channel, manager);
            }
        }
    }

    private static String getChannelsResource(final Context context) {
        InputStream inputFile = null;
        Scanner scanner = null;
        String resourceString = "";

        try {
            // getIdentifier returns 0 when no raw resource has this name, which leaves the result
            // as the empty string.
            final int fileId = context.getResources().getIdentifier("notification_channels", "raw", context.getPackageName());

            if (fileId > 0) {
                inputFile = context.getResources().openRawResource(fileId);
                // The \A delimiter matches only the start of input, so one next() call returns the
                // whole file as a single token.
                scanner = new Scanner(inputFile).useDelimiter("\\A");

                // An empty file has no token, so the empty string is returned.
                if (scanner.hasNext()) {
                    resourceString = scanner.next();
                }
            }
        } catch (final Exception ex) {
            Log.e(
                    "[NOTIFICATION-SDK]",
                    "Error reading the Notification Channels file",
                    ex);
        } finally {
            // Closing the Scanner also closes the stream underneath, so the second close has no
            // further effect. Errors while closing are swallowed so they cannot replace the
            // result.
            try {
                if (inputFile != null) {
                    inputFile.close();
                }

                if (scanner != null) {
                    scanner.close();
                }
            } catch (final Throwable ex) {
                // Failures while closing the resource are ignored
            }
        }

        return resourceString;
    }

    /**
     * Created on first use by getGson and then reused for every later parse.
     */
    private static Gson gson;

    private static Gson getGson() {
        if (gson == null) {
            final GsonBuilder builder = new GsonBuilder();
            gson = builder.create();
        }

        return gson;
    }
}
