// Stand-in for Verizon Ads's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.verizon.ads.webcontroller;

public class WebController {
    public interface WebControllerListener {
        default void close() {}
        default void expand() {}
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onError( com.verizon.ads.ErrorInfo errorInfo) {}
        default void resize() {}
        default void unload() {}
    }
}
