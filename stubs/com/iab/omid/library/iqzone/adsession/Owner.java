// Stand-in for the Open Measurement SDK as bundled for an ad network (not served on Maven Central):
// who reports impressions and media events.
package com.iab.omid.library.iqzone.adsession;

public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
