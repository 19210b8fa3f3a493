/*
 * Releases the native ad's loader and then posts a NativeAdReleasedTask on the container's main
 * handler, so that task runs only after the release has returned.
 */
package com.welrenex;

import com.welrenex.android.nativeads.WelreNexNativeAd;

public class NativeAdCleanupRunnable implements Runnable {
    public final WelreNexNativeAd.NativeAdCallback holder;

    public NativeAdCleanupRunnable(final WelreNexNativeAd.NativeAdCallback a) {
        this.holder = a;
    }

    @Override
    public void run() {
        WelreNexNativeAd.getAdLoader(holder.outer).release();
        WelreNexNativeAd.getAdContainer(holder.outer).getMainHandler().post(new NativeAdReleasedTask(this));

    }
}
