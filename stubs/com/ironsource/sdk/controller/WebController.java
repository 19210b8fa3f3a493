// Stand-in for ironSource's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.ironsource.sdk.controller;

public class WebController extends android.webkit.WebView {
    public WebController(android.content.Context p0) {
        super(p0);
    }
    private com.ironsource.sdk.controller.VideoEventsListener videoEventsListener;
    public void setVideoEventsListener(com.ironsource.sdk.controller.VideoEventsListener p0) {
        this.videoEventsListener = p0;
    }
}
