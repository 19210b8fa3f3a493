// Stand-in for Heyzap's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        default void click() {}
        default void clickUrl(String url, String extra) {}
        default void completed() {}
        default void error() {}
        default void hide() {}
        default void progress(int position, float percent) {}
        default void restart() {}
        default void resume() {}
        default void show() {}
        default void skip(Integer value) {}
    }
}
