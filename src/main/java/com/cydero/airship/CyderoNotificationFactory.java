package com.cydero.airship;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.cydero.notifications.LocalNotificationManager;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Shows an Airship push like the game's own remote notifications: the app's name as the title,
 * the alert as the text, the game's icon, the remote channel, and a tap that opens the game.
 */
public class CyderoNotificationFactory extends NotificationFactory {
    private static final String REMOTE_NOTIFICATION_CHANNEL = "cydero_remote";

    public CyderoNotificationFactory(Application application) {
        super(application);
    }

    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        String alert = message.getAlert();
        if (TextUtils.isEmpty(alert)) {
            return null;
        }
        Context context = getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, REMOTE_NOTIFICATION_CHANNEL)
                .setContentTitle(context.getString(context.getApplicationInfo().labelRes))
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        int icon = LocalNotificationManager.getNotificationIconResId(context);
        if (icon != 0) {
            builder.setSmallIcon(icon);
        }
        return builder.build();
    }
}
