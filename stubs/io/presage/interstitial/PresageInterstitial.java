// Stand-in for Ogury (Presage)'s ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package io.presage.interstitial;

public class PresageInterstitial {
    private io.presage.interstitial.PresageInterstitialCallback interstitialCallback;
    public void setInterstitialCallback(io.presage.interstitial.PresageInterstitialCallback p0) {
        this.interstitialCallback = p0;
    }
}
