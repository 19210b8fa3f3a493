// Stand-in for InMobi's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.inmobi.ads.listeners;

public class BannerAdEventListener {
    public void onAdClicked(com.inmobi.ads.InMobiBanner p0, java.util.Map<Object,Object> p1) {}
    public void onAdDismissed(com.inmobi.ads.InMobiBanner p0) {}
    public void onAdDisplayed(com.inmobi.ads.InMobiBanner p0) {}
    public void onAdFetchFailed(com.inmobi.ads.InMobiBanner p0, com.inmobi.ads.InMobiAdRequestStatus p1) {}
    public void onAdFetchSuccessful(com.inmobi.ads.InMobiBanner p0, com.inmobi.ads.AdMetaInfo p1) {}
    public void onAdLoadFailed(com.inmobi.ads.InMobiBanner p0, com.inmobi.ads.InMobiAdRequestStatus p1) {}
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiBanner p0) {}
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiBanner p0, com.inmobi.ads.AdMetaInfo p1) {}
    public void onRequestPayloadCreated(byte[] p0) {}
    public void onRequestPayloadCreationFailed(com.inmobi.ads.InMobiAdRequestStatus p0) {}
    public void onRewardsUnlocked(com.inmobi.ads.InMobiBanner p0, java.util.Map<Object,Object> p1) {}
    public void onUserLeftApplication(com.inmobi.ads.InMobiBanner p0) {}
}
