// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
        default void onStateChanged( Object fromState, Object toState, com.smaato.sdk.core.util.Metadata metadata) {}
    }
}
