// Stand-in for Mintegral's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String getAdvId() {
        return null;
    }
    public String getClickURL() {
        return null;
    }
    public String getIconUrl() {
        return null;
    }
    public String getId() {
        return null;
    }
    public String getImageUrl() {
        return null;
    }
    public String getPackageName() {
        return null;
    }
    public int getAdType() {
        return 0;
    }
    public int getLinkType() {
        return 0;
    }
}
