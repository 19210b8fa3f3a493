// Stand-in for LifeStreet's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.lifestreet.android.lsmsdk.vast;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
        default void onClick() {}
        default void onFail() {}
        default void onFinish() {}
        default void onSetContentView(android.view.View contentView) {}
        default void onSetRequestedOrientation(int orientation) {}
        default void onStartActivity() {}
    }
}
