// Stand-in for the Kochava attribution SDK (not served on Maven Central): the attribution update listener.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
