/*
 * Repeats the attribution request when the tracker has attempted one but has not been marked
 * attributed, counting each attempt first.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {

    private AttributionTracker tracker;
    private AttributionCallback callback;

    RetryRunnable(AttributionTracker tracker, AttributionCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (AttributionTracker.isDataReceived(tracker) && !AttributionTracker.isAttributed(tracker)) {
            try {
                AttributionTracker.incrementRetryCount(tracker);
                AttributionTracker.requestAttribution(tracker, callback);
            } catch (Exception ex) {
                // Reschedules itself 5000 ms later only after a RuntimeException and while fewer
                // than 20 retries have been counted; a normal return ends the retries.
                if (ex instanceof RuntimeException && AttributionTracker.getRetryCount(tracker) < 20) {
                    Handler handler = new Handler();
                    handler.postDelayed(this, 5000);
                }
            }
        }
    }
}
