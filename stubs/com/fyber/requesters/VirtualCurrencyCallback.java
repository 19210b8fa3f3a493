// Stand-in for Fyber's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.fyber.requesters;

public interface VirtualCurrencyCallback {
    default void onError(com.fyber.currency.VirtualCurrencyErrorResponse virtualCurrencyErrorResponse) {}
    default void onRequestError(com.fyber.requesters.RequestError requestError) {}
    default void onSuccess(com.fyber.currency.VirtualCurrencyResponse virtualCurrencyResponse) {}
}
