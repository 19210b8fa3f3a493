// Stand-in for Amazon's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.amazon.device.ads;

public class AdActivity {
    public interface AdActivityAdapter {
        default boolean onBackPressed() {
            return false;
        }
        default void onConfigurationChanged(android.content.res.Configuration configuration) {}
        default void onCreate() {}
        default void onDestroy() {}
        default void onPause() {}
        default void onResume() {}
        default void onStop() {}
        default void onWindowFocusChanged() {}
        default void preOnCreate() {}
        default void setActivity(android.app.Activity activity) {}
    }
}
