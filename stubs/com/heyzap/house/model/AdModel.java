// Stand-in for Heyzap's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.heyzap.house.model;

public class AdModel {
    public String actionUrl;
    public String getCreativeType() {
        return null;
    }
    public String getGamePackage() {
        return null;
    }
    public String getTag() {
        return null;
    }
    public com.heyzap.internal.Constants.AdUnit getAdUnit() {
        return null;
    }
}
