// Stand-in for the Tapjoy SDK (com.tapjoy, an ad service, not rebuilt): holds the members the project
// calls; connect, content requests and shows answer through the given listeners on the main looper.
package com.tapjoy;

public interface TJActionRequest {
    void completed();

    void cancelled();

    String getRequestId();

    String getToken();
}
