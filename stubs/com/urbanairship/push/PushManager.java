// Stand-in for Airship's push manager (see UAirship). Enabling push registers a channel (a local
// id) and broadcasts CHANNEL_UPDATED to the app; deliverPush and openNotification play the push
// service and the user: they show the push through the notification factory, run its actions for
// the situation and broadcast RECEIVED or OPENED to the app's receiver.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.Situation;
import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.push.CHANNEL_UPDATED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String EXTRA_CHANNEL_ID = "com.urbanairship.push.EXTRA_CHANNEL_ID";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";

    private final Context context;
    private NotificationFactory notificationFactory;
    private boolean pushEnabled;
    private boolean userNotificationsEnabled;
    private final Set<String> tags = new HashSet<String>();
    private String channelId;
    private int nextNotificationId = 1000;

    public PushManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
        if (enabled && channelId == null) {
            channelId = UUID.randomUUID().toString();
            context.sendBroadcast(intent(ACTION_CHANNEL_UPDATED).putExtra(EXTRA_CHANNEL_ID, channelId));
        }
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public Set<String> getTags() {
        return new HashSet<String>(tags);
    }

    public void setTags(Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }

    public void deliverPush(PushMessage message) {
        if (!pushEnabled) {
            return;
        }
        Intent received = intent(ACTION_PUSH_RECEIVED).putExtra(EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle());
        if (userNotificationsEnabled && notificationFactory != null) {
            int id = nextNotificationId++;
            Notification notification = notificationFactory.createNotification(message, id);
            if (notification != null) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
                received.putExtra(EXTRA_NOTIFICATION_ID, id);
            }
        }
        ActionRegistry.shared().runActions(message.getActions(), Situation.PUSH_RECEIVED);
        context.sendBroadcast(received);
    }

    public void openNotification(PushMessage message, int notificationId) {
        ActionRegistry.shared().runActions(message.getActions(), Situation.PUSH_OPENED);
        context.sendBroadcast(intent(ACTION_NOTIFICATION_OPENED)
                .putExtra(EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle())
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId));
    }

    private Intent intent(String action) {
        return new Intent(action).setPackage(context.getPackageName()).addCategory(context.getPackageName());
    }
}
