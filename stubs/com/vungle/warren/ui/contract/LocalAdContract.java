// Stand-in for Vungle's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.vungle.warren.ui.contract;

public class LocalAdContract {
    public interface LocalPresenter {
        default boolean handleExit( String postBundleUrl) {
            return false;
        }
        default boolean onMediaError(String errorMsg) {
            return false;
        }
        default void attach( com.vungle.warren.ui.contract.AdContract.AdView view, com.vungle.warren.ui.state.OptionsState state) {}
        default void detach(boolean activityFinished) {}
        default void generateSaveState( com.vungle.warren.ui.state.OptionsState saveState) {}
        default void onDownload() {}
        default void onMraidAction(String action) {}
        default void onMute(boolean showMute) {}
        default void onPrivacy() {}
        default void onProgressUpdate(int position, float progressPercentage) {}
        default void onVideoStart(int position, float progressPercentage) {}
        default void onViewConfigurationChanged() {}
        default void restoreFromSave( com.vungle.warren.ui.state.OptionsState restoreState) {}
        default void setEventListener( com.vungle.warren.ui.contract.AdContract.AdvertisementPresenter.EventListener eventListener) {}
        default void start() {}
        default void stop(boolean closingAd, boolean activityFinished) {}
    }
    public interface LocalView extends com.vungle.warren.ui.contract.AdContract.AdView {
    }
}
