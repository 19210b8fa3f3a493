/*
 * Holds the InMobiAdapter it was built for as a VideoRewardListener, declaring no methods itself.
 */
package com.welrenex;

public class ProviderCallbackWrapper implements VideoRewardListener {
    public final InMobiAdapter owner;

    public ProviderCallbackWrapper(final InMobiAdapter ownerIn) {
        owner = ownerIn;
    }

}
