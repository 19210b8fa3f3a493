// Stand-in for Millennial Media's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.millennialmedia.internal;

public class AdPlacementReporter {
    public static class Bidder {
        public String price;
        public String type;
    }
    public static class DemandSource {
        public String tag;
        public String type;
    }
    public static class PlayListItemReporter {
        public String buyer;
        public String itemId;
        public com.millennialmedia.internal.AdPlacementReporter.SuperAuction getSuperAuction() {
            return null;
        }
    }
    public static class SuperAuction {
        public java.util.List bidders;
        public java.util.List demandSources;
    }
}
