// Stand-in for maio's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    default void onChangedCanShow(String zoneId, boolean newCanShow) {}
    default void onClickedAd(String s) {}
    default void onClosedAd(String s) {}
    default void onFailed(jp.maio.sdk.android.FailNotificationReason notificationReason, String s) {}
    default void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {}
    default void onInitialized() {}
    default void onOpenAd(String s) {}
    default void onStartedAd(String s) {}
}
