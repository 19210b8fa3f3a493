// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    default boolean isValidUrl( String url) {
        return false;
    }
    default void attachView( com.smaato.sdk.video.vast.widget.element.VastElementView view) {}
    default void detachView() {}
    default void onClicked( String url) {}
    default void onConfigurationChanged() {}
    default void onContentLoaded() {}
    default void onContentStartedToLoad() {}
    default void onError( com.smaato.sdk.video.vast.widget.element.VastElementException error) {}
    default void onRenderProcessGone() {}
    default void setListener( com.smaato.sdk.video.vast.widget.element.VastElementPresenter.Listener listener) {}
    public static class Listener {
    }
}
