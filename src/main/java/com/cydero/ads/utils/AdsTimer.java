package com.cydero.ads.utils;

import android.os.Handler;
import android.os.Looper;

import com.cydero.ads.networks.AdFailureReason;

/**
 * Starts when created and tells its listener on the main looper once the timeout has passed,
 * unless it is invalidated first.
 */
public class AdsTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOut;
    private boolean timedOut;

    public AdsTimer(final String name, final double timeoutSeconds, final AdsTimerListener listener) {
        timeOut = () -> {
            timedOut = true;
            listener.onTimeOut(AdFailureReason.NETWORK_ERROR, name + " timed out after " + timeoutSeconds + " s");
        };
        handler.postDelayed(timeOut, (long) (timeoutSeconds * 1000));
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public void invalidateTimer() {
        handler.removeCallbacks(timeOut);
    }

    public interface AdsTimerListener {
        void onTimeOut(AdFailureReason reason, String description);
    }
}
