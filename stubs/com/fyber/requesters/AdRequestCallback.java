// Stand-in for Fyber's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.fyber.requesters;

public interface AdRequestCallback {
    default void onAdAvailable(com.fyber.ads.Ad ad) {}
    default void onAdNotAvailable(com.fyber.ads.AdFormat adFormat) {}
    default void onRequestError(com.fyber.requesters.RequestError requestError) {}
}
