// Stand-in for the Open Measurement SDK as bundled for an ad network (not served on Maven Central):
// the integration partner's name and version.
package com.iab.omid.library.iqzone.adsession;

public class Partner {

    public final String name;
    public final String version;

    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}
