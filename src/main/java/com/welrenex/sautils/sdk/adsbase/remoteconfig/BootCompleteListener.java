/*
 * On a broadcast, it cancels any alarm, saves and schedules a new trigger one minute ahead, and
 * then starts a service. It does not check the intent's action, so any broadcast routed here runs
 * the same steps.
 */
package com.welrenex.sautils.sdk.adsbase.remoteconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.welrenex.sautils.sdk.adsbase.utils.AlarmScheduler;
import com.welrenex.sautils.sdk.adsbase.infoevents.ErrorReporter;
import com.welrenex.sautils.sdk.adsbase.ServiceStarter;

public class BootCompleteListener extends BroadcastReceiver {
    private static final String TAG = BootCompleteListener.class.getSimpleName();

    public BootCompleteListener() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // schedule one minute after boot
            long time = SystemClock.elapsedRealtime() + 60000L;
            // The same trigger value is saved and then scheduled once the earlier alarm is
            // cancelled.
            AlarmScheduler.cancel(context);
            AlarmScheduler.saveTriggerTime(context, Long.valueOf(time));
            AlarmScheduler.schedule(context, time);
            ServiceStarter.start(context.getApplicationContext());
        } catch (Throwable t) {
			// Catching Throwable also stops Errors from escaping onReceive.
			new ErrorReporter(t).report(context);
        }
    }

}
