// Stand-in for InMobi's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.inmobi.ads.listeners;

public class NativeAdEventListener {
    public void onAdClicked(com.inmobi.ads.InMobiNative imn) {}
    public void onAdFetchSuccessful(Object o, com.inmobi.ads.AdMetaInfo adMetaInfo) {}
    public void onAdFullScreenDismissed(com.inmobi.ads.InMobiNative imn) {}
    public void onAdFullScreenDisplayed(com.inmobi.ads.InMobiNative imn) {}
    public void onAdFullScreenWillDisplay(com.inmobi.ads.InMobiNative imn) {}
    public void onAdImpressed(com.inmobi.ads.InMobiNative imn) {}
    public void onAdLoadFailed(Object o, com.inmobi.ads.InMobiAdRequestStatus inMobiAdRequestStatus) {}
    public void onAdLoadSucceeded(Object o) {}
    public void onAdLoadSucceeded(Object o, com.inmobi.ads.AdMetaInfo adMetaInfo) {}
    public void onAdReceived(com.inmobi.ads.InMobiNative inMobiNative) {}
    public void onAdStatusChanged(com.inmobi.ads.InMobiNative imn) {}
    public void onRequestPayloadCreated(byte[] bytes) {}
    public void onRequestPayloadCreationFailed(com.inmobi.ads.InMobiAdRequestStatus status) {}
    public void onUserWillLeaveApplication(com.inmobi.ads.InMobiNative imn) {}
}
