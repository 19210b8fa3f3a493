// Stand-in for the MoPub SDK's native custom event that the game's build carries for this
// library: its loaded native ad (a BaseNativeAd) loads a WelreNexNativeAd whose events AdEventsBridge2
// hands back; the custom event's listener hears the load (after the images are cached) or the failure.
package com.mopub.nativeads;

import android.content.Context;

import com.inmobi.ads.InMobiNative;
import com.welrenex.AdEventsBridge2;
import com.welrenex.android.nativeads.WelreNexNativeAd;

import java.util.ArrayList;
import java.util.List;

public class IQzoneNative {

    public static class a extends BaseNativeAd {

        public interface Listener {
            void onNativeAdLoaded(a ad);

            void onNativeAdFailed(NativeErrorCode errorCode);
        }

        /** The ad's own renderer, when it has one. */
        public static class a_2 {
        }

        final Listener listener;
        final WelreNexNativeAd nativeAd;
        final List<String> imageUrls = new ArrayList<>();
        InMobiNative inMobiNative;
        a_2 renderer;

        public a(Context context, String placementId, Listener listener) {
            this.listener = listener;
            nativeAd = new WelreNexNativeAd(context, placementId, new AdEventsBridge2(this));
        }

        public void loadAd() {
            nativeAd.load();
        }

        public WelreNexNativeAd getiQzoneNativeAd() {
            return nativeAd;
        }

        public static void a(a ad, InMobiNative inMobiNative) {
            ad.inMobiNative = inMobiNative;
        }

        public static void a(a ad, a_2 renderer) {
            ad.renderer = renderer;
        }

        public static void a(a ad, NativeErrorCode errorCode) {
            ad.listener.onNativeAdFailed(errorCode);
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        /** The SDK caches the images, then the ad is loaded. */
        public void precacheImages(List<String> urls) {
            listener.onNativeAdLoaded(this);
        }
    }
}
