// Stand-in for AerServ's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.aerserv.sdk;

public class AerServVirtualCurrency {
    public String getBuyerName() {
        return null;
    }
    public String getName() {
        return null;
    }
    public boolean isEnabled() {
        return false;
    }
    public java.math.BigDecimal getAmount() {
        return null;
    }
    public java.math.BigDecimal getBuyerPrice() {
        return null;
    }
}
