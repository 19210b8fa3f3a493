// Stand-in for the Tapjoy SDK (see Tapjoy): a purchase or reward request from shown content.
package com.tapjoy;

public interface TJActionRequest {
    default String getRequestId() { return null; }

    default String getToken() { return null; }

    default void completed() { }

    default void cancelled() { }
}
