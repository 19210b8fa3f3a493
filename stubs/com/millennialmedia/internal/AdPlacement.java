// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia.internal;

public class AdPlacement {
    public String placementId;
    public com.millennialmedia.CreativeInfo getCreativeInfo() {
        return null;
    }
    public com.millennialmedia.XIncentivizedEventListener xGetIncentivizedListener() {
        return null;
    }
    public java.util.Map getAdPlacementMetaDataMap() {
        return null;
    }
    public void xSetIncentivizedListener(com.millennialmedia.XIncentivizedEventListener p0) {}
    public static class RequestState {
        public com.millennialmedia.internal.AdPlacementReporter getAdPlacementReporter() {
            return null;
        }
    }
}
