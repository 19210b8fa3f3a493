// Stand-in for InMobi's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.inmobi.ads.listeners;

public class BannerAdEventListener {
    public void onAdClicked(Object ad, java.util.Map<Object, Object> map) {}
    public void onAdDismissed(com.inmobi.ads.InMobiBanner banner) {}
    public void onAdDisplayed(com.inmobi.ads.InMobiBanner banner) {}
    public void onAdFetchFailed(com.inmobi.ads.InMobiBanner banner, com.inmobi.ads.InMobiAdRequestStatus status) {}
    public void onAdFetchSuccessful(Object ad, com.inmobi.ads.AdMetaInfo info) {}
    public void onAdLoadFailed(Object ad, com.inmobi.ads.InMobiAdRequestStatus requestStatus) {}
    public void onAdLoadSucceeded(Object ad) {}
    public void onAdLoadSucceeded(Object ad, com.inmobi.ads.AdMetaInfo info) {}
    public void onRequestPayloadCreated(byte[] payload) {}
    public void onRequestPayloadCreationFailed(com.inmobi.ads.InMobiAdRequestStatus status) {}
    public void onRewardsUnlocked(com.inmobi.ads.InMobiBanner banner, java.util.Map<Object, Object> map) {}
    public void onUserLeftApplication(com.inmobi.ads.InMobiBanner banner) {}
    public void onAdClicked(com.inmobi.ads.InMobiBanner p0, java.util.Map<Object,Object> p1) {}
    public void onAdFetchSuccessful(com.inmobi.ads.InMobiBanner p0, com.inmobi.ads.AdMetaInfo p1) {}
    public void onAdLoadFailed(com.inmobi.ads.InMobiBanner p0, com.inmobi.ads.InMobiAdRequestStatus p1) {}
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiBanner p0) {}
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiBanner p0, com.inmobi.ads.AdMetaInfo p1) {}
}
