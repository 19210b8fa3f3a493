// Stand-in for the bundled ad SDK's (sautils.sdk) periodic alarm (the SDK is not rebuilt): one
// inexact elapsed-time alarm that broadcasts ACTION to this app, and its saved trigger time.
package com.welrenex.sautils.sdk.adsbase.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {
    public static final String ACTION = "com.welrenex.sautils.sdk.ALARM";
    public static final String PREFS = "com.welrenex.sautils.sdk.alarm";

    private static PendingIntent alarmIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(ACTION).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void cancel(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarmIntent(context));
    }

    public static void saveTriggerTime(Context context, Long elapsedRealtime) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong("triggerTime", elapsedRealtime).apply();
    }

    public static void schedule(Context context, long elapsedRealtime) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, elapsedRealtime, alarmIntent(context));
    }
}
