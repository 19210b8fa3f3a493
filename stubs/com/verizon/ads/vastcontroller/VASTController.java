// Stand-in for Verizon Ads's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private com.verizon.ads.vastcontroller.VASTController.VASTControllerListener listener;
    public void setListener(com.verizon.ads.vastcontroller.VASTController.VASTControllerListener p0) {
        this.listener = p0;
    }
    public interface VASTControllerListener {
        default void close() {}
        default void onAdLeftApplication() {}
        default void onClicked() {}
        default void onVideoComplete() {}
    }
}
