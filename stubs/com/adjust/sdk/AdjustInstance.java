// Stand-in for the Adjust attribution SDK (not served on Maven Central): the SDK's instance; it
// holds an attribution only once the backend has sent one, which never happens here.
package com.adjust.sdk;

public class AdjustInstance {
    private AdjustAttribution attribution;

    public AdjustAttribution getAttribution() {
        return attribution;
    }

    public String getAdid() {
        return attribution != null ? attribution.adid : null;
    }
}
