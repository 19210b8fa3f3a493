// Stand-in for DraraTix's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.draratix.android.sdk.api.data;

public class DralatecBridge {
    public static Object ﻐ() {
        return null;
    }
    public static Object ﻐ(com.draratix.android.sdk.api.data.Ad p0) {
        return null;
    }
    public static Object ｋ(com.draratix.android.sdk.api.data.Ad p0) {
        return null;
    }
}
