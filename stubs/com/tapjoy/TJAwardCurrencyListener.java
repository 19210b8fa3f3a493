// Stand-in for Tapjoy's ad SDK (not served on Maven Central): only the types and members that the
// per-network bridges of com.dralatec.traceback.ads use. Listener methods do nothing; getters answer with no data.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    default void onAwardCurrencyResponse(String currencyName, int amount) {}
    default void onAwardCurrencyResponseFailure(String currencyName) {}
}
