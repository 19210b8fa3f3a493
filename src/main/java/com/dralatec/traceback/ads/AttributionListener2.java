package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Interface for tracking attribution
 */
public interface AttributionListener2 {

    /**
     * Starts tracking attribution.
     *
     * @param context  a {@link android.content.Context}
     * @param callback a {@link com.dralatec.traceback.ads.AttributionCallback}
     *                 used for reporting the attribution data
     */
    void track(Context context, AttributionCallback callback);
}
