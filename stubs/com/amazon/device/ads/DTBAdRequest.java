// Stand-in for Amazon's APS SDK (see AdRegistration): loadAd answers through the callback on the
// main looper; it fails only when a test asks.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    /** A test sets this to make the next bid request fail. */
    public static boolean failNext;
    private DTBAdSize size;

    public void setSizes(DTBAdSize... sizes) { size = sizes[0]; }

    public void loadAd(final DTBAdCallback callback) {
        final boolean fail = failNext;
        failNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) callback.onFailure(new AdError("No bid"));
            else callback.onSuccess(new DTBAdResponse(size));
        });
    }
}
