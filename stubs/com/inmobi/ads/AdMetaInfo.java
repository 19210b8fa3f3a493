// Stand-in for the InMobi SDK (com.inmobi), not served on Maven Central: holds the members the
// project calls; loads and shows answer through the given listener on the main looper.
package com.inmobi.ads;

public class AdMetaInfo {
    public String getCreativeID() {
        return "stand-in";
    }
}
