package com.cydero.analytics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cydero.analytics.util.LogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * An implementation of {@link FlushScheduler} that uses a {@link android.app.AlarmManager} to schedule
 * flushes by broadcasting to {@link AnalyticsDispatcher}.
 */
class AlarmFlushScheduler implements FlushScheduler {

    /**
     * Our request code used for our single flush {@link PendingIntent}
     * A single request code is used so that scheduling again replaces the pending one.
     */
    public static final int REQUEST_CODE = 420;

    private final Context context;
    private final long flushInterval;
    private long lastTimeScheduled;

    AlarmFlushScheduler(Context context, @NotNull Settings settings) {
        this.context = context;
        this.flushInterval = settings.getFlushInterval();
    }

    /**
     * Schedules our flush with an Alarm unless one was already scheduled within the flush interval
     */
    public void schedule() {
        long now = System.currentTimeMillis();
        // Throttle: a call within flushInterval of the last successful schedule does nothing.
        if (now - lastTimeScheduled >= flushInterval) {
            try {
                LogUtils.log("Scheduling flush in %dms", flushInterval);
                Intent dispatchedEventsIntent = new Intent(context, AnalyticsDispatcher.class);

                // The fixed REQUEST_CODE with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a
                // new alarm replaces any earlier one.
                PendingIntent pendingFlushSchedulerIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, dispatchedEventsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, now + flushInterval, pendingFlushSchedulerIntent);
                // Updated only after the alarm is set. A SecurityException leaves it unchanged, so
                // the next call retries.
                lastTimeScheduled =  now;
            } catch (SecurityException e) {
                LogUtils.log("Exception setting alarms", e);
            }
        }
    }
}
