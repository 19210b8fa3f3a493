// Stand-in for Heyzap's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public com.heyzap.common.lifecycle.AdImpressionData.PricingType getPricingType() {
        return null;
    }
    public double getPricingValue() {
        return 0;
    }
    public enum PricingType {
        Unknown, Predicted, Programmatic;
        public static class Predicted {
        }
        public static class Programmatic {
        }
        public static class Unknown {
        }
    }
}
