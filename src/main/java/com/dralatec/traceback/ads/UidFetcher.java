/*
 * Reads the device id through DeviceInfo.getDeviceId wherever safeRun runs. It then posts a task
 * to the main looper, so the callback gets the id on the main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class UidFetcher extends SafeRunnable {
    private Context context;
    final UidReadyCallback callback;

    UidFetcher(Context ctx, UidReadyCallback cb) {
        this.context = ctx;
        this.callback = cb;
    }

    @Override
    public final void safeRun() {
        // Declared final so the anonymous runnable below can capture it.
        final String uid = DeviceInfo.getDeviceId(this.context);
        // A new Handler is bound to the main looper on each run. The callback fires after this
        // method returns, not inside it.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                UidFetcher.this.callback.onUidReady(uid);
            }
        });
    }
}
