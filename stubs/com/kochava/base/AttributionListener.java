// Stand-in for the Kochava attribution SDK (not served on Maven Central): the attribution listener.
package com.kochava.base;

public interface AttributionListener {
    void onAttributionReceived(String attribution);
}
