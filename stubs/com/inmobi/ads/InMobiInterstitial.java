// Stand-in for InMobi's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.inmobi.ads;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        default void onAdDismissed(com.inmobi.ads.InMobiInterstitial inMobiInterstitial) {}
        default void onAdDisplayFailed(com.inmobi.ads.InMobiInterstitial inMobiInterstitial) {}
        default void onAdDisplayed(com.inmobi.ads.InMobiInterstitial inMobiInterstitial) {}
        default void onAdInteraction(com.inmobi.ads.InMobiInterstitial inMobiInterstitial, java.util.Map<Object, Object> rewards) {}
        default void onAdLoadFailed(com.inmobi.ads.InMobiInterstitial inMobiInterstitial, com.inmobi.ads.InMobiAdRequestStatus inMobiAdRequestStatus) {}
        default void onAdLoadSucceeded(com.inmobi.ads.InMobiInterstitial inMobiInterstitial) {}
        default void onAdReceived(com.inmobi.ads.InMobiInterstitial inMobiInterstitial) {}
        default void onAdRewardActionCompleted(com.inmobi.ads.InMobiInterstitial inMobiInterstitial, java.util.Map<Object, Object> rewards) {}
        default void onAdWillDisplay(com.inmobi.ads.InMobiInterstitial inMobiInterstitial) {}
        default void onUserLeftApplication(com.inmobi.ads.InMobiInterstitial inMobiInterstitial) {}
    }
}
