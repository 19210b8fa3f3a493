package com.welrenex.sautils.sdk.adsbase.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.welrenex.sautils.sdk.adsbase.ServiceStarter;
import com.welrenex.sautils.sdk.adsbase.utils.AlarmScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteListenerTest {
    @Test
    public void bootSchedulesTheSdkAlarmAMinuteLaterAndStartsItsService() {
        Application app = RuntimeEnvironment.getApplication();
        int starts = ServiceStarter.starts;
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        long due = SystemClock.elapsedRealtime() + 60000L;
        assertEquals(due, alarms.getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(due, app.getSharedPreferences(AlarmScheduler.PREFS, Context.MODE_PRIVATE).getLong("triggerTime", 0));
        assertEquals(starts + 1, ServiceStarter.starts);
    }
}
