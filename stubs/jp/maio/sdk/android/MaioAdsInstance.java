// Stand-in for maio's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
