// Stand-in for Amazon's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.amazon.device.ads;

public class AdProperties {
    public enum AdType {
        IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL, MODELESS_INTERSTITIAL;
    }
}
