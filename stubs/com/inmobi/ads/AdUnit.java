// Stand-in for InMobi's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.inmobi.ads;

public class AdUnit {
    public enum AdCreativeType {
        AD_CREATIVE_TYPE_DISPLAY, AD_CREATIVE_TYPE_VIDEO, AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }
    public enum AdMarkupType {
        AD_MARKUP_TYPE_UNKNOWN, AD_MARKUP_TYPE_INM_JSON, AD_MARKUP_TYPE_INM_HTML;
    }
}
