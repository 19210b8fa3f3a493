/*
 * Task that reports a click on a MoPub native ad by calling notifyAdClicked through a cast to
 * BaseNativeAd.
 */
package com.welrenex;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.IQzoneNative;

public class NativeClickRunnable2 implements Runnable {
    public final IQzoneNative.a nativeAd;

    public NativeClickRunnable2(final IQzoneNative.a nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void run() {
        ((BaseNativeAd) nativeAd).notifyAdClicked();
    }
}
