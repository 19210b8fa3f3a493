// Stand-in for Fyber's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private Object eventsListener;
    public void setEventsListener(Object p0) {
        this.eventsListener = p0;
    }
    public static class EventsListener {
    }
}
