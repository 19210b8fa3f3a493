// Stand-in for ironSource's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.ironsource.mediationsdk.sdk;

public interface OfferwallListener {
    default boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
        return false;
    }
    default void onGetOfferwallCreditsFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {}
    default void onOfferwallAvailable(boolean b) {}
    default void onOfferwallClosed() {}
    default void onOfferwallOpened() {}
    default void onOfferwallShowFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {}
}
