/*
 * Keeps a best-known wall-clock time by pairing a reference time from NTP or a GPS fix with
 * SystemClock.elapsedRealtime at the moment it was taken, then adding the time elapsed since that
 * anchor. NtpSyncTask fetches NTP time off the main thread and stores it under the TimeSync lock,
 * and onGpsLocation stores GPS anchors under the same lock. getTimeInfo and getSyncedTimeMillis
 * get the instance from NetworkTestManager, prefer the newer anchor, fall back to the device
 * clock, and start a resync when the NTP anchor is over eight hours old or no source has synced.
 */
package com.welrenex.sautils.networkTest.time;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;

import com.iab.omid.library.startapp.b_2;
import com.welrenex.sautils.networkTest.NetworkTestManager;
import com.welrenex.sautils.networkTest.data.TimeInfo;
import com.welrenex.sautils.networkTest.enums.TimeSources;
import com.welrenex.sautils.networkTest.threads.ThreadManager;

import java.util.Date;
import java.util.TimeZone;

public class TimeSync {

    /**
     * Set true in onPreExecute and false in onPostExecute, so resyncIfStale does not start a
     * second task while one is running.
     */
    private boolean syncing = false;

    private boolean ntpSynced = false;
    private boolean gpsSynced = false;

    /**
     * The -1 start values mean any real GPS anchor counts as newer than an unset NTP anchor in the
     * source comparison.
     */
    private long ntpSyncElapsed = -1;
    private long ntpSyncTime = -1;
    private long gpsSyncElapsed = -1;
    private long gpsSyncTime = -1;

    private NtpClient ntpClient;

    /**
     * Starts at 0, so the first resyncIfStale can start a task once elapsedRealtime passes 30000
     * ms.
     */
    private long lastAttemptElapsed;

    /**
     * Reading the configuration here means a disabled time sync starts no task.
     */
    public TimeSync() {
        ntpClient = new NtpClient();

        if (NetworkTestManager.getConfiguration().isTimeSyncEnabled()) {
            startSync();
        }
    }

    /**
     * Inner task bound to its enclosing TimeSync; timeSync is just TimeSync.this.
     */
    final class NtpSyncTask extends AsyncTask<Void, Void, Void> {

        private TimeSync timeSync;

        NtpSyncTask() {
            timeSync = TimeSync.this;
        }

        @Override
        protected final void onPreExecute() {
            timeSync.syncing = true;
        }

        @Override
        protected final Void doInBackground(Void... params) {
            return syncFromNtp();
        }

        private Void syncFromNtp() {
            try {
                if (timeSync.ntpClient.requestTime("0.de.pool.ntp.org")) {
                    long ntpTime = timeSync.ntpClient.getNtpTime();
                    // Reject implausible NTP answers
                    if (ntpTime <= 1458564533202L || ntpTime >= 3468524400000L) {
                        return null;
                    }

                    // Anchor and time are written together under the lock the readers take, so a
                    // reader never sees a new time paired with an old anchor.
                    synchronized (timeSync) {
                        timeSync.ntpSyncElapsed = SystemClock.elapsedRealtime();
                        timeSync.ntpSyncTime = ntpTime;
                        new StringBuilder("Time: ").append(new Date(timeSync.ntpSyncTime).toString());
                        timeSync.ntpSynced = true;
                    }
                } else {
                    // Only a false result records the attempt time; an accepted answer, a rejected
                    // answer or an exception leaves lastAttemptElapsed unchanged.
                    timeSync.lastAttemptElapsed = SystemClock.elapsedRealtime();
                }

                return null;
            } catch (Exception ex) {
            }

            return null;
        }

        @Override
        protected final void onPostExecute(Void result) {
            timeSync.syncing = false;
        }
    }

    private void startSync() {
        // Below API 11 the task uses plain execute; from API 11 it runs on the executor from
        // ThreadManager.
        if (Build.VERSION.SDK_INT < 11) {
            NtpSyncTask syncTask = new NtpSyncTask();

            syncTask.execute();
        } else {
            NtpSyncTask syncTask = new NtpSyncTask();
            syncTask.executeOnExecutor(ThreadManager.getInstance().getExecutor());
        }
    }

    /**
     * Callers reach this while holding the TimeSync lock, but it only launches the async task, so
     * the lock is not held during the network request.
     */
    private void resyncIfStale() {
        // Wait at least 30 seconds after a failed attempt
        if (NetworkTestManager.getConfiguration().isTimeSyncEnabled() && !syncing
                && SystemClock.elapsedRealtime() - lastAttemptElapsed > 30000) {
            startSync();
        }
    }

    /**
     * Synchronized like the NTP write, so readers see the location time and its anchor as a pair.
     */
    public final synchronized void onGpsLocation(Location location) {
        gpsSyncTime = location.getTime();
        gpsSyncElapsed = SystemClock.elapsedRealtime();
        gpsSynced = true;
    }

    public static TimeInfo getTimeInfo() {
        TimeSync timeSync = NetworkTestManager.getTimeSync();
        TimeInfo timeInfo = new TimeInfo();

        long syncedTime = 0;
        synchronized (timeSync) {
            timeInfo.IsSynced = timeSync.ntpSynced || timeSync.gpsSynced;
            // GPS wins only when its anchor is newer; while ntpSyncElapsed is still -1, any GPS
            // fix qualifies.
            if (timeSync.gpsSynced
                    && timeSync.gpsSyncElapsed > timeSync.ntpSyncElapsed) {
                // Example: with gpsSyncTime T, gpsSyncElapsed 100,000 and elapsedRealtime 160,000,
                // syncedTime is T + 60,000 and MillisSinceLastSync is 60,000; DeviceDriftMillis is
                // how far System.currentTimeMillis is ahead of syncedTime.
                syncedTime = timeSync.gpsSyncTime
                        + (SystemClock.elapsedRealtime() - timeSync.gpsSyncElapsed);
                timeInfo.DeviceDriftMillis = System.currentTimeMillis()
                        - syncedTime;
                timeInfo.MillisSinceLastSync = syncedTime - timeSync.gpsSyncTime;
                timeInfo.TimeSource = TimeSources.GPS;
                // 8 * 60 * 60000 is 28,800,000 ms, or eight hours. The NTP age is checked here
                // too, so a stale or never-set NTP anchor triggers a resync even while GPS
                // supplies the time.
                if (SystemClock.elapsedRealtime() - timeSync.ntpSyncElapsed > 8 * 60 * 60000) {
                    timeSync.resyncIfStale();
                }
            } else if (timeSync.ntpSynced) {
                if (SystemClock.elapsedRealtime() - timeSync.ntpSyncElapsed > 8 * 60 * 60000) {
                    timeSync.resyncIfStale();
                }
                syncedTime = timeSync.ntpSyncTime
                        + (SystemClock.elapsedRealtime() - timeSync.ntpSyncElapsed);
                timeInfo.DeviceDriftMillis = System.currentTimeMillis()
                        - syncedTime;
                timeInfo.MillisSinceLastSync = syncedTime - timeSync.ntpSyncTime;
                timeInfo.TimeSource = TimeSources.NTP;
            } else {
                // With no synced source the device clock is used, IsSynced stays false, and this
                // branch sets neither drift nor time since sync.
                timeSync.resyncIfStale();
                syncedTime = System.currentTimeMillis();
                timeInfo.TimeSource = TimeSources.Device;
            }
        }

        timeInfo.TimestampTableau = b_2.a(syncedTime);
        timeInfo.TimestampDateTime = b_2.b(syncedTime);
        // Converts the zone offset at syncedTime from milliseconds to hours; for example,
        // 19,800,000 ms gives 5.5.
        timeInfo.TimestampOffset = (float) (TimeZone.getDefault().getOffset(
                syncedTime) / 1000.0f / 60.0f / 60.0f);
        timeInfo.TimestampMillis = syncedTime;

        com.welrenex.sautils.sdk.time.DateParts time = b_2.c(syncedTime);
        timeInfo.year = time.year;
        timeInfo.month = time.month;
        timeInfo.day = time.day;
        timeInfo.hour = time.hour;
        timeInfo.minute = time.minute;
        timeInfo.second = time.second;
        timeInfo.millisecond = time.millisecond;

        return timeInfo;
    }

    /**
     * Uses the same source choice and resync checks as getTimeInfo but returns only the
     * millisecond value.
     */
    public static long getSyncedTimeMillis() {
        TimeSync timeSync = NetworkTestManager.getTimeSync();
        long syncedTime = 0;
        synchronized (timeSync) {
            if (timeSync.gpsSynced
                    && timeSync.gpsSyncElapsed > timeSync.ntpSyncElapsed) {
                if (SystemClock.elapsedRealtime() - timeSync.ntpSyncElapsed > 8 * 60 * 60000) {
                    timeSync.resyncIfStale();
                }
                syncedTime = timeSync.gpsSyncTime
                        + (SystemClock.elapsedRealtime() - timeSync.gpsSyncElapsed);
            } else if (timeSync.ntpSynced) {
                if (SystemClock.elapsedRealtime() - timeSync.ntpSyncElapsed > 8 * 60 * 60000) {
                    timeSync.resyncIfStale();
                }
                syncedTime = timeSync.ntpSyncTime
                        + (SystemClock.elapsedRealtime() - timeSync.ntpSyncElapsed);
            } else {
                timeSync.resyncIfStale();
                // Returns from inside the synchronized block; the lock is released on return.
                return System.currentTimeMillis();
            }
        }
        return syncedTime;
    }
}
