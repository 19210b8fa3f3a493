// Stand-in for Smaato's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter extends com.smaato.sdk.core.ad.AdPresenter {
    public interface Listener {
        default void onAdClicked( com.smaato.sdk.core.ad.AdPresenter presenter) {}
        default void onAdError( com.smaato.sdk.core.ad.AdPresenter presenter) {}
        default void onAdImpressed( com.smaato.sdk.core.ad.AdPresenter presenter) {}
        default void onAdUnload( com.smaato.sdk.core.ad.InterstitialAdPresenter presenter) {}
        default void onClose( com.smaato.sdk.core.ad.InterstitialAdPresenter presenter) {}
        default void onShowCloseButton() {}
        default void onTTLExpired( com.smaato.sdk.core.ad.AdPresenter presenter) {}
    }
}
