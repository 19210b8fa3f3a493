// Stand-in for Fyber's ad SDK (not served on Maven Central): the obfuscated ad content class of its Inneractive
// part that the dralatec Heyzap/Inneractive bridge reads (HeyzapAdapter.InneractiveAdapter). It knows no ad.
package com.fyber.inneractive.sdk.c;

public class f {
    public boolean isVideoAd() {
        return false;
    }

    public String getClickThroughUrl() {
        return null;
    }
}
