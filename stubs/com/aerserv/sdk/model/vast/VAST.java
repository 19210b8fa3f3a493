// Stand-in for AerServ's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.aerserv.sdk.model.vast;

public class VAST {
    public java.util.TreeSet getAds() {
        return null;
    }
}
