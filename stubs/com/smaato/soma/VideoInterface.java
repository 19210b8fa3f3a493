// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.soma;

public interface VideoInterface {
    default com.smaato.soma.VideoInterface.VideoState getState() {
        return null;
    }
    default void pause() {}
    default void start() {}
    default void stop() {}
    public enum VideoState {
        RUNNING, STOPPED, PAUSED, FINISHED, EMPTY;
    }
}
