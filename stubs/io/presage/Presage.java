// Stand-in for Ogury (Presage)'s ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package io.presage;

public class Presage {
    public Object getAdvertiserId(android.content.Context p0) {
        return null;
    }
    public Object getExistingAdapter(String p0) {
        return null;
    }
    public Object getIronSourceAppKey() {
        return null;
    }
    public static io.presage.Presage getInstance() {
        return null;
    }
}
