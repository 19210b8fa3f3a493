// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.soma.internal.vast;

public class CompanionAd {
    public String getCompanionClickThrough() {
        return null;
    }
    public String getHTMLResource() {
        return null;
    }
    public String getStaticResource() {
        return null;
    }
    public java.util.Vector getEvents() {
        return null;
    }
}
