// Stand-in for DraraTix's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.draratix.android.sdk;

public class DraraTixHelper {
    public Object getDistributorId() {
        return null;
    }
    public Object getPropertyId() {
        return null;
    }
    public static io.presage.Presage getInstance() {
        return null;
    }
}
