/*
 * Passes the ad SDK's native-ad events on to the mediation adapter's listeners. On load, if the ad
 * view is an InMobi native and a request is stored, an InMobiNativeMapper maps it and reports to
 * the custom-event listener, the mediation listener, or both when both are set. The other events
 * post notifier tasks to the main looper, with dismissal delayed by 100 ms. Video events are
 * ignored.
 */
package com.welrenex;

import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.welrenex.ads.mediation.adapter.WelreNexAdapter;
import com.welrenex.android.AdEventsListener;
import com.welrenex.android.context.module.inmobi.InMobiRefreshedNativeAd;
import com.welrenex.android.nativeads.WelreNexNativeAd;

public class NativeAdEventListener2 implements AdEventsListener {
    public NativeAdEventListener2(WelreNexAdapter welreNexAdapter) {
        this.adapter =welreNexAdapter;
    }

    public final WelreNexAdapter adapter;

    @Override
    public void adLoaded() {
        // Custom-event path: the mapper takes a MediationNativeListener, so the anonymous one
        // below forwards each call to the CustomEventNativeListener and drops the adapter
        // argument.
        if (adapter.currentNativeListener != null) {
            adapter.currentNativeAd.getAdView().getAssets();
            new NativeAdOptions.Builder().build();
            // When isInMobiNative returns null or no request is stored, this branch maps nothing,
            // and the listener hears nothing of the load.
            InMobiRefreshedNativeAd inameddd = WelreNexNativeAd.isInMobiNative(adapter.currentNativeAd.getAdView());
            if (inameddd != null && adapter.currentNativeAdRequest != null) {
                // The request's native options decide whether image assets come back as URLs
                // instead of loaded images.
                boolean returnUrlsForImageAssets = adapter.currentNativeAdRequest.getNativeAdOptions().shouldReturnUrlsForImageAssets();
                // The mapper reports to the native listener in the branch guarded by it.
                final CustomEventNativeListener nativeListener = adapter.currentNativeListener;
                // nativeListener is copied into a final local so the anonymous class can capture
                // it; later changes to the adapter's field do not redirect these calls.
                new InMobiNativeMapper(this.adapter, inameddd.getInMobiNative(), returnUrlsForImageAssets, new MediationNativeListener() {
                    public void onAdLoaded(MediationNativeAdapter a, NativeAdMapper mapper) { nativeListener.onAdLoaded(mapper); }
                    public void onAdFailedToLoad(MediationNativeAdapter a, int errorCode) { nativeListener.onAdFailedToLoad(errorCode); }
                    public void onAdOpened(MediationNativeAdapter a) { nativeListener.onAdOpened(); }
                    public void onAdClosed(MediationNativeAdapter a) { nativeListener.onAdClosed(); }
                    public void onAdClicked(MediationNativeAdapter a) { nativeListener.onAdClicked(); }
                    public void onAdLeftApplication(MediationNativeAdapter a) { nativeListener.onAdLeftApplication(); }
                }).map();
            }

        }

        // This is a separate if, not an else: when both listeners are set, the ad is mapped twice,
        // once for each.
        if (adapter.currentNativeMediationListener != null) {

            adapter.currentNativeAd.getAdView().getAssets();
            new NativeAdOptions.Builder().build();

            InMobiRefreshedNativeAd inameddd = WelreNexNativeAd.isInMobiNative(adapter.currentNativeAd.getAdView());
            if (inameddd != null && adapter.currentNativeAdRequest != null) {

                boolean returnUrlsForImageAssets = adapter.currentNativeAdRequest.getNativeAdOptions().shouldReturnUrlsForImageAssets();
                new InMobiNativeMapper(this.adapter, inameddd.getInMobiNative(), returnUrlsForImageAssets, adapter.currentNativeMediationListener).map();
            }
        }
    }

    @Override
    public void videoStarted() {

    }

    @Override
    public void videoCompleted(boolean b) {

    }

    @Override
    public void adClicked() {
        new MainHandler(Looper.getMainLooper()).post(new NativeClickRunnable3(this));
    }

    @Override
    public void adDismissed() {
        // Dismissal is reported 100 ms after the event, while the other events are posted
        // immediately.
        new MainHandler(Looper.getMainLooper()).postDelayed(new AdClosedNotifier(this) ,100);
    }

    @Override
    public void adFailedToLoad() {
        new MainHandler(Looper.getMainLooper()).post(new NativeAdFailedNotifier(this));
    }

    @Override
    public void adImpression() {
        new MainHandler(Looper.getMainLooper()).post(new AdOpenedTask(this));
    }
}
