package com.cydero.unity;

import android.app.Application;
import android.content.Context;

import com.cydero.airship.AirshipHelper;
import com.cydero.help.HelpshiftDeligateImpl;
import com.cydero.notification.channels.NotificationChannelsUtils;
import com.cydero.platform.ActivityManager;
import com.helpshift.Helpshift;

/**
 * The game's base application: keeps the application context for the plug-in's static calls.
 */
public class CyderoUnityApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Notifications, push, Airship, Helpshift: foreground state, channels, take-off, delegate.
        ActivityManager.register(this);
        NotificationChannelsUtils.createNotificationChannels(this);
        AirshipHelper.getSharedInstance().initialize(this);
        Helpshift.setDelegate(new HelpshiftDeligateImpl());
    }
}
