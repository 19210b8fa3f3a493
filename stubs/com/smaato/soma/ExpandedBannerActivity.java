// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.soma;

public class ExpandedBannerActivity {
}
