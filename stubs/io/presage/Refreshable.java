// Stand-in for the Ogury ad SDK's refreshable ad view (the SDK is not rebuilt).
package io.presage;

public interface Refreshable {
    void refresh();
}
