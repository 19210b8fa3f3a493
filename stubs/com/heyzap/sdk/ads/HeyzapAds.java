// Stand-in for Heyzap's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static com.heyzap.sdk.ads.HeyzapAds.Config config;
    public static String getVersion() {
        return "1.0";
    }
    public static class BannerError {
    }
    public interface BannerListener {
        default void onAdClicked(com.heyzap.sdk.ads.BannerAdView bannerAdView) {}
        default void onAdError(com.heyzap.sdk.ads.BannerAdView bannerAdView, com.heyzap.sdk.ads.HeyzapAds.BannerError bannerError) {}
        default void onAdLoaded(com.heyzap.sdk.ads.BannerAdView bannerAdView) {}
    }
    public static class BannerOptions {
    }
    public static class Config {
        public String publisherId;
    }
    public interface OnStatusListener {
        default void onAudioFinished() {}
        default void onAudioStarted() {}
        default void onAvailable(String tag) {}
        default void onClick(String tag) {}
        default void onFailedToFetch(String tag) {}
        default void onFailedToShow(String tag) {}
        default void onHide(String tag) {}
        default void onShow(String tag) {}
    }
}
