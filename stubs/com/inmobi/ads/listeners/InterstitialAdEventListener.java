// Stand-in for InMobi's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.inmobi.ads.listeners;

public class InterstitialAdEventListener {
    public void onAdClicked(Object o, java.util.Map map) {}
    public void onAdDismissed(com.inmobi.ads.InMobiInterstitial interstitial) {}
    public void onAdDisplayFailed(com.inmobi.ads.InMobiInterstitial interstitial) {}
    public void onAdDisplayed(com.inmobi.ads.InMobiInterstitial interstitial) {}
    public void onAdDisplayed(com.inmobi.ads.InMobiInterstitial interstitial, com.inmobi.ads.AdMetaInfo info) {}
    public void onAdFetchFailed(com.inmobi.ads.InMobiInterstitial interstitial, com.inmobi.ads.InMobiAdRequestStatus status) {}
    public void onAdFetchSuccessful(com.inmobi.ads.InMobiInterstitial interstitial, com.inmobi.ads.AdMetaInfo info) {}
    public void onAdLoadFailed(com.inmobi.ads.InMobiInterstitial interstitial, com.inmobi.ads.InMobiAdRequestStatus status) {}
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiInterstitial interstitial) {}
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiInterstitial interstitial, com.inmobi.ads.AdMetaInfo info) {}
    public void onAdReceived(com.inmobi.ads.InMobiInterstitial interstitial) {}
    public void onAdWillDisplay(com.inmobi.ads.InMobiInterstitial interstitial) {}
    public void onRequestPayloadCreated(byte[] payload) {}
    public void onRequestPayloadCreationFailed(com.inmobi.ads.InMobiAdRequestStatus status) {}
    public void onRewardsUnlocked(com.inmobi.ads.InMobiInterstitial interstitial, java.util.Map<Object, Object> map) {}
    public void onUserLeftApplication(com.inmobi.ads.InMobiInterstitial interstitial) {}
}
