/*
 * The first run after track(). It posts a HookTask to install the listener wrappers, reports
 * attribution immediately in case it is already available, and starts the five-second RetryTask
 * chain. retryCount and retryEnabled are updated under the AttributionHelper.class lock, the same
 * lock RetryTask uses.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class TrackTask extends SafeRunnable {
    private AttributionHelper helper;
    private AttributionCallback callback;

    TrackTask(AttributionHelper attributionHelper, AttributionCallback attributionCallback) {
        this.helper = attributionHelper;
        this.callback = attributionCallback;
    }

    @Override
    public final void safeRun() {
        try {
            // track() posts this task to the main looper, so this Handler uses that looper too,
            // and HookTask runs after this task returns.
            new Handler().post(new HookTask(this.helper, this.callback));
            AttributionHelper.reportAttribution(this.callback);
            synchronized (AttributionHelper.class) {
                this.helper.retryCount++;
                if (this.helper.retryEnabled && this.helper.retryCount < 5) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this.helper, this.callback), 5000);
                }
            }
        } catch (Throwable th) {
            synchronized (AttributionHelper.class) {
                this.helper.retryEnabled = false;
            }
        }
    }
}
