/*
 * Runs on the main looper after AttributionTracker.track posts it: it makes the first attribution
 * request, then schedules a RetryRunnable 5000 ms later, which requests again only if no data has
 * been delivered yet.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class InitRunnable extends SafeRunnable {

    private AttributionTracker tracker;
    private AttributionCallback callback;

    InitRunnable(AttributionTracker tracker, AttributionCallback callback)
    {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        AttributionTracker.requestAttribution(tracker, callback);

        RetryRunnable retryRunnable = new RetryRunnable(tracker, callback);
        Handler handler2 = new Handler(Looper.getMainLooper());
        handler2.postDelayed(retryRunnable, 5000);
    }
}
