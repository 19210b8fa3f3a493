// Stand-in for Amazon's APS SDK (see AdRegistration): the answer to a bid request.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);
    void onFailure(AdError error);
}
