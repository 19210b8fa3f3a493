/*
 * Forwards ad lifecycle events to a MoPub native ad holder. On a load it attaches any InMobi
 * native found in the holder's view, clears a second slot and starts image precaching. A failure
 * is reported as no fill, and clicks and impressions go through BaseNativeAd notifications.
 */
package com.welrenex;

import com.welrenex.android.AdEventsListener;
import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.android.nativeads.WelreNexNativeAd;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.IQzoneNative;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Relays WelreNex ad events to the wrapped native ad holder. Video and dismiss events are ignored.
 */
public class AdEventsBridge2 implements AdEventsListener {

    public final IQzoneNative.a nativeAdHolder;

    public AdEventsBridge2(IQzoneNative.a nativeAdHolder) {
        this.nativeAdHolder = nativeAdHolder;
    }

    @Override
    public void adLoaded() {
        nativeAdHolder.getiQzoneNativeAd();
        // The native is handed to the holder only when the ad view wraps an InMobi native;
        // otherwise this step is skipped.
        InMobiRefreshedNativeAd welreNexNativeAd = WelreNexNativeAd.isInMobiNative(nativeAdHolder.getiQzoneNativeAd().getAdView());
        if (welreNexNativeAd != null) {
            IQzoneNative.a.a(nativeAdHolder, welreNexNativeAd.getInMobiNative());
        }

        // Runs on every load after the InMobi step and passes null to the overload that takes the
        // a_2 type.
        IQzoneNative.a.a(nativeAdHolder, (IQzoneNative.a.a_2) null);

        nativeAdHolder.precacheImages(nativeAdHolder.getImageUrls());
    }

    @Override
    public void adFailedToLoad() {
        // Every load failure is reported as NETWORK_NO_FILL, whatever its cause.
        IQzoneNative.a.a(nativeAdHolder, NativeErrorCode.NETWORK_NO_FILL);
    }

    @Override
    public void adClicked() {
        ((BaseNativeAd) nativeAdHolder).notifyAdClicked();
    }

    @Override
    public void adImpression() {
        ((BaseNativeAd) nativeAdHolder).notifyAdImpressed();
    }

    @Override
    public void videoStarted() {

    }

    @Override
    public void videoCompleted(boolean b) {

    }

    @Override
    public void adDismissed() {

    }
}
