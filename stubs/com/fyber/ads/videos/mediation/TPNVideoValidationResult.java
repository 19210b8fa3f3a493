// Stand-in for Fyber's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success;
    public static class AdapterNotIntegrated {
    }
    public static class DiskError {
    }
    public static class Error {
    }
    public static class NetworkError {
    }
    public static class NoVideoAvailable {
    }
    public static class Success {
    }
    public static class Timeout {
    }
}
