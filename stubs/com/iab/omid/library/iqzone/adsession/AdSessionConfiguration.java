// Stand-in for the Open Measurement SDK as bundled for an ad network (not served on Maven Central):
// which side reports impressions and media events.
package com.iab.omid.library.iqzone.adsession;

public class AdSessionConfiguration {

    public final Owner impressionOwner;
    public final Owner mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    public AdSessionConfiguration(Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        if (impressionOwner == null || impressionOwner == Owner.NONE) {
            throw new IllegalArgumentException("impression owner is required");
        }
        return new AdSessionConfiguration(impressionOwner, mediaEventsOwner == null ? Owner.NONE : mediaEventsOwner, isolateVerificationScripts);
    }
}
