// Stand-in for the Tapjoy SDK (see Tapjoy): the answer to connect.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();
    void onConnectFailure();
}
