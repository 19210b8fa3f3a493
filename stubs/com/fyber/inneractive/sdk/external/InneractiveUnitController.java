// Stand-in for Fyber's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public com.fyber.inneractive.sdk.external.InneractiveAdSpot getAdSpot() {
        return null;
    }
    public com.fyber.inneractive.sdk.external.InneractiveContentController getSelectedContentController() {
        return null;
    }
    public com.fyber.inneractive.sdk.external.InneractiveUnitController.EventsListener getEventsListener() {
        return null;
    }
    public static class EventsListener {
    }
}
