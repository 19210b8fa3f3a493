// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.soma.internal.vast;

public class VASTAd {
    public android.net.Uri getVideoURL() {
        return null;
    }
    public com.smaato.soma.internal.vast.CompanionAd getCompanionAd() {
        return null;
    }
    public java.util.Vector getImpressionTracker() {
        return null;
    }
    public java.util.Vector getVideoClickTracking() {
        return null;
    }
}
