// Stand-in for AppLovin's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.applovin.adview;

public class AppLovinInterstitialAdDialog {
    private com.applovin.sdk.AppLovinAdClickListener adClickListener;
    private com.applovin.sdk.AppLovinAdVideoPlaybackListener adVideoPlaybackListener;
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener p0) {
        this.adClickListener = p0;
    }
    public void setAdVideoPlaybackListener(com.applovin.sdk.AppLovinAdVideoPlaybackListener p0) {
        this.adVideoPlaybackListener = p0;
    }
}
