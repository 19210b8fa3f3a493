/*
 * Supplies the wall-clock milliseconds elapsed since startTime, recomputed on every get; for
 * example startTime 1000 and a clock reading of 1250 give 250.
 */
package com.welrenex;

import com.welrenex.android.nativeads.WelreNexNativeAd;

public class ElapsedTimeSupplier extends AbstractValueSupplier<Long> {
    public final WelreNexNativeAd ad;
    public final long startTime;

    public ElapsedTimeSupplier(final WelreNexNativeAd ad, final long startTime) {
        super();
        this.ad = ad;
        this.startTime = startTime;
    }

    @Override
    public Long get() throws AdConversionException {
        return System.currentTimeMillis() - startTime;
    }
}
