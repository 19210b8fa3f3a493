// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.sdk.banner.widget;

public class BannerView {
    private com.smaato.sdk.banner.widget.BannerView.EventListener eventListener;
    public String getAdSpaceId() {
        return null;
    }
    public void setEventListener(com.smaato.sdk.banner.widget.BannerView.EventListener p0) {
        this.eventListener = p0;
    }
    public interface EventListener {
        default void onAdClicked( com.smaato.sdk.banner.widget.BannerView bannerView) {}
        default void onAdFailedToLoad( com.smaato.sdk.banner.widget.BannerView bannerView, com.smaato.sdk.banner.widget.BannerError bannerError) {}
        default void onAdImpression( com.smaato.sdk.banner.widget.BannerView bannerView) {}
        default void onAdLoaded( com.smaato.sdk.banner.widget.BannerView bannerView) {}
        default void onAdTTLExpired( com.smaato.sdk.banner.widget.BannerView bannerView) {}
    }
}
