// Stand-in for the Open Measurement SDK as bundled for an ad network (not served on Maven Central):
// reports the bundled measurement version.
package com.iab.omid.library.iqzone;

public final class Omid {

    private Omid() {
    }

    public static String getVersion() {
        return "1.3.0-iqzone";
    }
}
