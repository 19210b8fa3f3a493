// Stand-in for Fyber's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated;
    public static class Aborted {
    }
    public static class AdapterNotIntegrated {
    }
    public static class Closed {
    }
    public static class Finished {
    }
    public static class NoVideo {
    }
    public static class Started {
    }
    public static class Timeout {
    }
}
